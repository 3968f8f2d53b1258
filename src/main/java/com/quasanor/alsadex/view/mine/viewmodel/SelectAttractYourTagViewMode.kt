/*
 * Runs a tag-picking screen for one of three tag kinds. It checks the request type, loads every
 * tag of that kind through MineRepository, adds one FlowTextView per tag to layoutAllTag with the
 * current picks highlighted, and keeps a count label in sync. Taps toggle tags in
 * mTagSelectedList, which is the caller's own list and is changed in place. Saving sends the ids
 * as one comma-joined string, then on success stores the list on the cached user, posts it on the
 * event bus and closes the page.
 */
package com.quasanor.alsadex.view.mine.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import com.dalrenex.base.base.mvvm.BaseAppViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.R
import com.quasanor.alsadex.databinding.ActivitySelectAttractYourTagBinding
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.BaseResult
import com.quasanor.lib_rootres.entity.Tag
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.utils.LogUtils
import com.quasanor.lib_rootres.utils.NetworkUtils
import com.quasanor.lib_rootres.view.flowlayout.FlowTextView

class SelectAttractYourTagViewMode : BaseAppViewModel {
    var mViewBind: ActivitySelectAttractYourTagBinding
    var mTagAllList: ArrayList<Tag>
    /**
     * The same list object the constructor receives, so taps and the merge step change the
     * caller's list, and the save event and user entity hold this object.
     */
    var mTagSelectedList: ArrayList<Tag>
    private var mTagRequestType: String
    private var appContext: App =
        App.getApplication()
    /**
     * Read from an integer resource; it limits adding tags but never removing them.
     */
    private val TAG_MAX_SIZE = App.getApplication().resources.getInteger(R.integer.tag_max_length)

    constructor(
        mViewBind: ActivitySelectAttractYourTagBinding,
        tagRequestType: String,
        mTagSelectedList: ArrayList<Tag>
    ) : super() {
        this.mViewBind = mViewBind
        this.mTagRequestType = tagRequestType
        this.mTagAllList = ArrayList()
        this.mTagSelectedList = mTagSelectedList
    }

    override fun initialization() {
        mViewBind.titleBar.setBackgroundColor(
            ContextCompat.getColor(
                appContext,
                R.color.color67B1FF
            )
        )
        mViewBind.titleBar.setStartImageResource(R.drawable.ic_back)
        // Only "0", "1" and "2" are valid. saveInUserEntity maps them to astroTag, imageTag and
        // videoTag, and saveSelectedTagList calls toInt on the value. Any other value logs an
        // error and closes the page without loading.
        when (mTagRequestType) {
            "0",
            "1",
            "2" -> {
            }
            else -> {
                LogUtils.e("IntentCons.TAG_REQUEST_TYPE 不合法")
                finishPage()
                return
            }
        }
        getTagList()
    }

    /**
     * 获取标签列表
     */
    private fun getTagList() {
        enableSelected(true)
        showLoading()
        MineRepository.getTagList(mTagRequestType, object : ApiSubscriber<List<Tag>>() {
            override fun onSuccess(t: List<Tag>?) {
                mTagAllList.clear()
                // The non-null assertion throws if a success arrives with a null list.
                mTagAllList.addAll(t!!)
                showBottomListView(mergeSelectTagList(mTagAllList))
                hideLoading()
            }

            override fun onFailure(errMsg: String?) {
                hideLoading()
                showToast(errMsg)
                enableSelected(true)
            }
        })
    }

    /**
     * 用整体标签列表开头连续与选中标签id相同的标签，替换选中列表中对应的项
     */
    private fun mergeSelectTagList(allList: ArrayList<Tag>): List<Tag> {
        // For each picked tag, scans allList from its start and collects items with the same id,
        // stopping at the first mismatch. Only those leading matches replace the picked entry.
        // With ids [5, 7] in allList, a pick with id 5 is replaced by allList[0], while a pick
        // with id 7 is left unchanged.
        mTagSelectedList.forEachIndexed { index, selectTag ->
            val list = ArrayList<Tag>()
            for (tagAll in allList) {
                if (tagAll.id == selectTag.id) {
                    list.add(tagAll)
                } else {
                    break
                }
            }

            list.forEach {
                mTagSelectedList[index] = it
            }
        }
        return mTagAllList
    }

    /**
     * 控件化拼接布局
     */
    private fun showBottomListView(mutableList: List<Tag>) {
        mTagAllList.forEach { tagEntity ->
            val tagTextView = FlowTextView.newInstance(tagEntity)
            // The click handler reads the entity back from the plain view tag.
            tagTextView.tag = tagEntity
            tagTextView.setTag(R.id.id_tag_position, tagEntity)
            tagTextView.setOnClickListener { v ->
                val tagEntity = tagTextView.tag as Tag
                // Returns the index in mTagSelectedList, or -1 when the tag is not picked.
                val positionSelected = notContainsTag(tagEntity)
                // With a limit of 5 and 5 picks, tapping an unpicked tag only shows the limit
                // toast, while tapping a picked tag still removes it.
                if (positionSelected == -1 && mTagSelectedList.size >= TAG_MAX_SIZE) {
                    val maxSize = ApplicationHolder.getApplication()
                        .getString(R.string.str_limit_select_tag)
                    val format = String.format(maxSize, TAG_MAX_SIZE)
                    showToast(format)
                    return@setOnClickListener
                }

                // Copies the colour stored on the view under id_tag_bg_color into the entity
                // before it is added or removed.
                tagEntity.color = tagTextView.getTag(R.id.id_tag_bg_color) as Int
                if (positionSelected == -1) {
                    mTagSelectedList.add(tagEntity)
                    tagTextView.setRandomBg()
                } else {
                    mTagSelectedList.removeAt(positionSelected)
                    tagTextView.setBackgroundResource(R.drawable.shape_login_tags_bg_default)
                }
                refreshTagsCountTitle()
            }
            // 选中下，更新用户UI
            val isContains = notContainsTag(tagEntity)
            if (isContains != -1) {
                tagTextView.setRandomBg()
            } else {
                tagTextView.setBackgroundResource(R.drawable.shape_login_tags_bg_default)
            }
            mViewBind.layoutAllTag.addView(tagTextView)
        }
        refreshTagsCountTitle()
    }

    /**
     * 检查是否包含了tag,如果包含返回包含的下标，不包含返回-1
     */
    private fun notContainsTag(tagEntity: Tag): Int {
        // Matches on the tag field rather than on id and returns the first match.
        mTagSelectedList.forEachIndexed { index, tag ->
            if (tag.tag == tagEntity.tag)
                return index
        }
        return -1
    }

    private fun enableSelected(b: Boolean) {
        if (b) {
            mViewBind.layoutAllTag.isEnabled = true
        } else {
            mViewBind.layoutAllTag.isEnabled = false
        }
    }

    /**
     * 保存标签
     */
    fun saveSelectedTagList() {
        // Checked before showing the loader, so with no network nothing is sent.
        if (!NetworkUtils.isConnected()) {
            showNetError()
            return
        }
        showLoading()
        // The list prints as "[3, 8]", and removing brackets and spaces gives "3,8". An empty list
        // gives an empty string.
        val tags = ArrayList<String>()
        mTagSelectedList.forEach {
            tags.add(it.id.toString())
        }
        MineRepository.putUserTag(
            mTagRequestType.toInt(),
            tags.toString().replace("[", "")
                .replace("]", "").replace(" ","")
            , object : ApiSubscriber<BaseResult<Any>>() {
                override fun onSuccess(t: BaseResult<Any>?) {
                    hideLoading()
                    showToast(R.string.save_success)
                    saveInUserEntity()
                    // Listeners get the request type paired with the same selected list object,
                    // and the page is finished afterwards.
                    LiveEventBus.get<Pair<String, ArrayList<Tag>>>("EVENT_SAVE_TAG_SUCCESS")
                        .post(mTagRequestType to mTagSelectedList)
                    finishPage()
                }

                private fun saveInUserEntity() {
                    // 使用对象，保存在本地
                    val userInfo: UserEntity? = AppDataManager.getInstance().userInfo
                    // If there is no cached user, the local copy is not updated, but the event and
                    // finish still run.
                    userInfo?.let {
                        when (mTagRequestType) {
                            "0" ->
                                userInfo.astroTag = mTagSelectedList
                            "1" ->
                                userInfo.imageTag = mTagSelectedList
                            "2" ->
                                userInfo.videoTag = mTagSelectedList
                            else -> LogUtils.e("saveInUserEntity unKnown TagRequestType")
                        }
                        // Written back through the manager's setter so it holds the changed
                        // entity.
                        AppDataManager.getInstance().userInfo = userInfo
                    }
                }

                override fun onFailure(errMsg: String?) {
                    hideLoading()
                    showToast(errMsg)
                }
            })
    }

    /**
     * 设置标题头的标签显示个数
     */
    private fun refreshTagsCountTitle() {
        // For example, 3 picks with a limit of 5 shows "3/5".
        mViewBind.tvSelectedTagsCount.text = "${mTagSelectedList.size}/$TAG_MAX_SIZE"
    }

    // 没有连续点击点击事件
    var onSaveClickListener: OnQuickInterceptClick = object :
        OnQuickInterceptClick() {
        // OnQuickInterceptClick calls this hook in place of onClick, filtering rapid repeat taps
        // so the save request is not sent twice.
        override fun onNoDoubleClick(v: View?) {
            saveSelectedTagList()
        }
    }
}
