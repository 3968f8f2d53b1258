/*
 * Binds SwipeCardBean entries into swipe card views and runs one muted, looping ExoPlayer preview
 * of the last entry in datas. Once registered as a LifecycleObserver, play builds the player on
 * resume, pause halts it on pause, and release frees it on destroy. When the player becomes ready,
 * play stores that entry's dailyId in playDailyId and calls notifyItemChanged, so convert rebinds
 * that card with the player attached and its cover hidden. Every other card shows its cover image.
 * Button taps are forwarded to the OnItemSwipeCardListener.
 */
package com.quasanor.mod_makefriends.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.dalrenex.base.apimap.UserLocationManager
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.constants.BaseConstants
import com.quasanor.lib_rootres.entity.SwipeCardBean
import com.quasanor.lib_rootres.entity.Tag
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.utils.ImageLoadUtils
import com.quasanor.lib_rootres.view.MakeFriendsImageView
import com.quasanor.lib_rootres.view.flowlayout.FlowLayout
import com.quasanor.lib_rootres.view.flowlayout.FlowTextView
import com.quasanor.mod_makefriends.R
import com.quasanor.mod_makefriends.view.swipecard.adapter.CommonAdapter
import com.quasanor.mod_makefriends.view.swipecard.adapter.ViewHolder

class MakeFriendSwipeCardAdapter(context: Context, datas: ArrayList<SwipeCardBean>, layoutId: Int) :
    CommonAdapter<SwipeCardBean>(context, datas, layoutId), LifecycleObserver {

    /**
     * Optional; while it is null, all four card buttons do nothing.
     */
    private var mListener: OnItemSwipeCardListener? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Stays -1 until the player reaches STATE_READY; convert compares each bean's dailyId against
     * it.
     */
    private var playDailyId = -1

    fun setOnItemSwipeCardListener(onItemSwipeCardListener: OnItemSwipeCardListener) {
        mListener = onItemSwipeCardListener
    }

    override fun convert(viewHolder: ViewHolder, bean: SwipeCardBean?) {
        if (bean == null) return
        // The size-dependent work runs in a Runnable posted to itemView, so it reads width and
        // height later than the synchronous text binding below.
        viewHolder.itemView.post(Runnable {
            val videoView =
                viewHolder.getView<View>(R.id.fl_video)
            val lp = videoView.layoutParams
            lp.width = viewHolder.itemView.width
            lp.height = viewHolder.itemView.height
            videoView.layoutParams = lp
            val llMedia =
                viewHolder.getView<LinearLayout>(R.id.ll_medias)
            // Holders are reused, so images from the previously bound bean are cleared first;
            // otherwise they would pile up.
            llMedia.removeAllViews()
            val list = bean.images
            if (!list.isNullOrEmpty()) {
                for (imageBean in list) {
                    val imageView = MakeFriendsImageView(App.getApplication())
                    imageView.loadImageWithPreview(
                        imageBean.source_url,
                        viewHolder.itemView.width,
                        ImageLoadUtils.getScaledHeight(
                            viewHolder.itemView.width
                        )
                    )
                    llMedia.addView(imageView)
                }
            }

            val playView = viewHolder.getView<PlayerView>(R.id.player_view)
            val coverView = viewHolder.getView<MakeFriendsImageView>(R.id.cover_view)
            // Only the card whose dailyId matches gets the shared player. For example, after the
            // last bean with dailyId 42 becomes ready, only a card bound to 42 shows its
            // PlayerView.
            if (playDailyId == bean.dailyId) {
                coverView.visibility = View.GONE
                playView.visibility = View.VISIBLE

                // 播放视频
                playView.player = exoPlayer
                playView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                playView.useController = false
            } else {
                playView.visibility = View.GONE
                coverView.visibility = View.VISIBLE
                coverView.loadImage(bean.coverUrl)
            }

        })
        val location = bean.location ?: ""
        val distance: String = UserLocationManager.formatDistanceToOther(bean.latitude, bean.longitude)
        // For example, location "X" and distance "1.2km" give "X(1.2km)", while an empty distance
        // leaves just "X".
        val locationStr = if (distance.isEmpty()) location else "${location}($distance)"
        val tvlocation = viewHolder.getView<TextView>(R.id.tv_location)
        tvlocation.text = locationStr
        // The view is hidden whenever the location is empty, even if a distance string exists.
        tvlocation.visibility = if (location.isEmpty()) View.GONE else View.VISIBLE

        viewHolder.getView<TextView>(R.id.tv_expire_hour).text = bean.expireTime ?: ""
        viewHolder.getView<TextView>(R.id.tv_nick_name).text = bean.nickName ?: ""
        // A lookup that returns null for this astroId shows empty text.
        viewHolder.getView<TextView>(R.id.tv_astro).text =
            (BaseConstants.CONSTELLATION_DESC[bean.astroId] ?: "")
        viewHolder.getView<TextView>(R.id.tv_age)
            .setText(bean.age ?: "")


        // your tag
        val flowYourTag =
            viewHolder.getView<FlowLayout>(R.id.flow_your_tag)
        // Tags from a previously bound bean are removed before this bean's tags are added.
        flowYourTag.removeAllViews()
        val bgColor = ContextCompat.getColor(ApplicationHolder.getApplication(), R.color.colorF2F2F2)
        val dress = bean.astroTag
        // Each astroTag becomes one FlowTextView with a colorF2F2F2 fill.
        for (tag in dress) {
            val flowTextView = FlowTextView.newInstance(Tag(tag.id, tag.tag))
            flowTextView.setFillBg(bgColor)
            flowYourTag.addView(flowTextView)
        }

        val introduce = bean.introduce ?: ""
        viewHolder.getView<View>(R.id.layout_about_me).visibility =
            if (introduce.isNotEmpty()) View.VISIBLE else View.GONE
        viewHolder.getView<TextView>(R.id.tv_introduce).text = introduce

        // Listeners are set again on every bind, so they capture the current bean and holder, not
        // those of an earlier binding.
        viewHolder.getView<View>(R.id.iv_more).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                mListener?.onReport(bean)
            }
        })

        viewHolder.getView<View>(R.id.btn_no_like).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                mListener?.onNoLike(viewHolder, bean)
            }
        })

        viewHolder.getView<View>(R.id.bnt_say_hi).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                mListener?.onSayHi(bean)
            }
        })

        viewHolder.getView<View>(R.id.btn_like).setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                mListener?.onLike(viewHolder, bean)
            }
        })
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun play() {
        // Frees any player left from an earlier resume before a new one is built.
        release()
        if (datas.isNullOrEmpty()) return
        exoPlayer = SimpleExoPlayer.Builder(ApplicationHolder.getApplication()).build()
        exoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        // Only the last entry is previewed, and its index is fixed here. A later ready event still
        // notifies this index.
        val lastIndex = datas.lastIndex
        val lastBean = datas[lastIndex]
        // The second argument is the start position in milliseconds, so playback starts from the
        // beginning.
        exoPlayer?.setMediaItem(MediaItem.fromUri(lastBean.sourceUrl), 0)
        exoPlayer?.volume = 0f
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        // Reaching STATE_READY triggers notifyItemChanged, which makes convert run again for
        // lastIndex and swap the cover for the PlayerView.
        exoPlayer?.addListener(object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                if (state == Player.STATE_READY) {
                    // 播放好了
                    playDailyId = lastBean.dailyId
                    notifyItemChanged(lastIndex)
                }
            }
        })
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // Pausing only happens while the player is playing; otherwise pause leaves it untouched.
        if (exoPlayer?.isPlaying == true) {
            exoPlayer?.pause()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun release() {
        exoPlayer?.release()
    }
}
