/*
 * Lays out SayHiBean items as grid cards that show a cover image, an expiry time and a name with
 * age. It inflates the item_images_hello_list layout. BaseQuickAdapter calls convert for each
 * bound row, and convert hands off to setCardView. setCardView first sets the image view's width
 * to half the screen width left after three 15dp gaps. It picks a square or taller 4:3 height from
 * the item's ratio, then loads the cover and fills both text views.
 */
package com.alsadex.mod_im.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alsadex.mod_im.R
import com.dalrenex.base.base.kt.displayImage
import com.quasanor.lib_rootres.entity.SayHiBean
import com.quasanor.lib_rootres.utils.UIUtils

class VideoHelloListAdapter(data: MutableList<SayHiBean>)
  : BaseQuickAdapter<SayHiBean, VideoHelloListAdapter.ImagesHelloListViewHolder>(R.layout.item_images_hello_list, data) {


  /**
   * Looks up the cover image and the two text views once per row holder.
   */
  class ImagesHelloListViewHolder(view: View):BaseViewHolder(view) {

    val ivContent = view.findViewById<ImageView>(com.alsadex.mod_login.R.id.ivContent)
    val tvExpireTime = view.findViewById<TextView>(R.id.tvExpireTime)
    val tvNameAndAge = view.findViewById<TextView>(R.id.tvNameAndAge)
  }

  // 标准缩放
  private val STANDARD_SCALE = 1.1

  private val SCALE = 4f / 3f

  override fun convert(holder: ImagesHelloListViewHolder, item: SayHiBean) {
      setCardView(holder, item)
  }

  private fun setCardView(holder: ImagesHelloListViewHolder, item: SayHiBean) {
    val sLayoutParams = holder.ivContent!!.layoutParams as ConstraintLayout.LayoutParams
    val screenWidth = UIUtils.getScreenWidth()
    val spacing =
      context.applicationContext.resources.getDimension(R.dimen.dp_15) * 3

    val width: Float = ((screenWidth - spacing) / 2).toFloat()
    sLayoutParams.width = width.toInt()
    val height = sLayoutParams.width


    // Height is divided by a float width, so the division uses floating point. A zero width with a
    // positive height gives infinity, which takes the tall branch.
    val ratio = item.height / item.width.toFloat()

    // For example, a 720x1280 item has a ratio of about 1.78, which is above 1.1, so it gets width
    // * 4/3. A 1000x1000 item stays square.
    if (ratio > STANDARD_SCALE) {
      sLayoutParams.height = (width * SCALE).toInt()
    } else {
      sLayoutParams.height = height
    }

    holder.ivContent!!.layoutParams = sLayoutParams

    val options = RequestOptions()
      .optionalTransform(RoundedCorners(10))
      .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
      .placeholder(com.quasanor.lib_rootres.R.drawable.ic_app_normal_empty_image_view)
      .error(com.quasanor.lib_rootres.R.drawable.ic_error)
      .centerCrop()

    // The card shows the item's cover_url image, not a source image.
    holder.ivContent!!.displayImage(item.cover_url, options)

    holder.tvExpireTime!!.text = item.expire_time
    // Joins nick_name and age with one space, for example "Lee 24".
    holder.tvNameAndAge!!.text = item.nick_name + " " + item.age
  }

}
