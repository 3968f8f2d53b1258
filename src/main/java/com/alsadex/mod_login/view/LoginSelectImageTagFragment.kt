/*
 * Lets the user pick tags of one category, either astro, image or video, chosen by the
 * ECompleteInfoType passed through newInstance. The tags are fetched from the network, shown as
 * FlowTextViews, toggled into selectedList up to a limit, and then submitted through the host
 * activity. The path runs from init to initView, which sets the title, requests tags through
 * getApiData and wires the next button. showBottomListView then builds the tag views, and
 * refreshTagsCountTitle follows every change. Submitting stores the selection in the cached user
 * info and asks the activity to show the next step.
 */
package com.alsadex.mod_login.view

import android.os.Bundle

import com.alsadex.mod_login.R
import com.alsadex.mod_login.callback.ILoginCompleteInfoFragmentCallBack
import com.alsadex.mod_login.databinding.FragmentLoginSelectImageTagBinding
import com.dalrenex.base.base.mvvm.BaseAppBindFragment
import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.ApplicationHolder
import com.quasanor.lib_rootres.entity.Tag
import com.quasanor.lib_rootres.managers.AppDataManager
import com.quasanor.lib_rootres.net.ApiMineService
import com.quasanor.lib_rootres.net.ApiNetwork
import com.quasanor.lib_rootres.net.ApiSubscriber
import com.quasanor.lib_rootres.view.flowlayout.FlowTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginSelectImageTagFragment : BaseAppBindFragment<FragmentLoginSelectImageTagBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_select_image_tag
    }

    override fun init(savedInstanceState: Bundle?) {
        // This must run before initView, because getApiData reads the lateinit apiService, and
        // reading it unassigned throws UninitializedPropertyAccessException.
        apiService = ApiNetwork.getNetService(ApiMineService::class.java)
        // The cast is to a non-null type, so a missing argument throws here; the fragment has to
        // be built through newInstance.
        val model = arguments?.get("ACTIVITY_COMPLETE_MODEL") as ECompleteInfoType
        initView(model)
    }

    companion object {
        fun newInstance(model: ECompleteInfoType): LoginSelectImageTagFragment {
            val args = Bundle()
            val fragment = LoginSelectImageTagFragment()
            // The key must match the one init reads back.
            args.putSerializable("ACTIVITY_COMPLETE_MODEL", model)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 显示标签
     */
    private var mutableList: List<Tag> = ArrayList()

    /**
     * 选中了的标签
     */
    private val selectedList = mutableListOf<Tag>()

    /**
     * 网络请求
     */
    private lateinit var apiService: ApiMineService

    private fun initView(model: ECompleteInfoType) {
        // Any other model keeps these defaults: type "1" with the astro title.
        var titleResource = R.string.title_select_tag_astro
        // The type code goes as a string to getTagList and later through toInt to
        // putUserTagByType: "0" is astro, "1" image, "2" video.
        var selectTagType = "1"

        when (model) {
            ECompleteInfoType.CompleteInfoType_tag_astro -> {
                selectTagType = "0"
                titleResource = R.string.title_select_tag_astro
            }
            ECompleteInfoType.CompleteInfoType_tag_image -> {
                selectTagType = "1"
                titleResource = R.string.title_select_tag_image
            }
            ECompleteInfoType.CompleteInfoType_tag_video -> {
                selectTagType = "2"
                titleResource = R.string.title_select_tag_video
            }
            else -> {

            }
        }

        mViewBind.tvLoginSelectTitle.setText(titleResource)
        getApiData(selectTagType)

        mViewBind.tvNextStep.setOnClickListener {
            // At least one tag is required; the message is formatted with 1 as the minimum.
            if (selectedList.size == 0) {
                showToast(
                    String.format(
                        ApplicationHolder.getApplication().getString(R.string.str_limit_select_tag_min), 1
                    )
                )
                return@setOnClickListener
            }
            // Only a host activity that implements the callback gets the submission; otherwise the
            // click does nothing after the check.
            when (activity) {
                is ILoginCompleteInfoFragmentCallBack -> {

                    // The ids are joined by stripping the list's toString: ids 3 and 12 give "[3,
                    // 12]", which becomes "3,12".
                    val tags = mutableListOf<String>()
                    selectedList.forEach {
                        tags.add(it.id.toString())
                    }

                    (activity as ILoginCompleteInfoFragmentCallBack).putUserTagByType(
                        selectTagType.toInt(), tags.toString().replace("[", "").replace("]", "").replace(" ", ""), object : ILoginCompleteInfoFragmentCallBack.PutTagsCallback {
                            // On success the selection goes into the user-info field that matches
                            // the type code, then the next step is picked from the current model.
                            override fun onSuccess() {
                                val userData = AppDataManager.getInstance().userInfo
                                userData?.let { userEntity ->
                                    when(selectTagType){
                                        "0" -> {
                                            userEntity.astroTag = selectedList
                                        }
                                        "1" -> {
                                            userEntity.imageTag = selectedList
                                        }
                                        "2" -> {
                                            userEntity.videoTag = selectedList
                                        }
                                    }
                                    // The edited entity is assigned back through the manager's
                                    // setter.
                                    AppDataManager.getInstance().userInfo = userEntity
                                }

                                // The next step runs astro to upload image, image to upload video,
                                // video to else; any other model keeps upload image.
                                var completeInfoType = ECompleteInfoType.CompleteInfoType_upload_image
                                when (model) {
                                    ECompleteInfoType.CompleteInfoType_tag_astro -> completeInfoType =
                                        ECompleteInfoType.CompleteInfoType_upload_image
                                    ECompleteInfoType.CompleteInfoType_tag_image -> completeInfoType =
                                        ECompleteInfoType.CompleteInfoType_upload_video
                                    ECompleteInfoType.CompleteInfoType_tag_video -> completeInfoType =
                                        ECompleteInfoType.CompleteInfoType_else
                                    else -> {

                                    }
                                }
                                // The safe call skips navigation if the fragment is no longer
                                // attached.
                                activity?.run { (this as ILoginCompleteInfoFragmentCallBack).initFragmentsByModel(completeInfoType) }
                            }

                            // Failure leaves selectedList untouched, so the user can tap next
                            // again.
                            override fun onFail() {

                            }
                        })
                }
            }
        }
    }

    private fun getApiData(type: String) {
        // The request runs on the io scheduler. The filter toasts the message of an unsuccessful
        // response and drops it, so onSuccess sees only successful data. Results come back on the
        // main thread because showBottomListView adds views.
        apiService.getTagList(type)
            .subscribeOn(Schedulers.io())
            .filter {
                if (!it.success()) {
                    showToast(it.msg)
                }
                it.success()
            }
            .map {
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<Tag>>() {
                override fun onSuccess(t: List<Tag>) {
                    showBottomListView(t)
                }

                override fun onFailure(errMsg: String) {
                    showToast(errMsg)
                }
            })
    }

    /**
     * 添加标签
     */
    private fun showBottomListView(mutableList: List<Tag>) {

        // The fetched list is kept in the field.
        this.mutableList = mutableList

        mutableList.forEach { entity ->
            val flowFTVItem = FlowTextView.newInstance(entity)
            // The view's default tag holds the Tag entity, which the click handler reads back; the
            // list position goes under id_tag_position.
            flowFTVItem.tag = entity
            // indexOf returns the first equal element, so equal tags share one index.
            flowFTVItem.setTag(R.id.id_tag_position, mutableList.indexOf(entity))
            flowFTVItem.setOnClickListener {
                // The cap refuses only new tags. With a limit of 5 and 5 selected, tapping an
                // unselected tag shows the toast, while tapping a selected one removes it and
                // leaves 4.
                val dic = flowFTVItem.tag as Tag
                // 控制标签选择的数目
                if (!selectedList.contains(dic) && selectedList.size >= ApplicationHolder.getApplication()
                        .getResources()
                        .getInteger(R.integer.tag_max_length)
                ) {
                    showToast(
                        String.format(
                            ApplicationHolder.getApplication().getString(R.string.str_limit_select_tag),
                            ApplicationHolder.getApplication().getResources().getInteger(R.integer.tag_max_length)
                        )
                    )
                } else {
                    // The background color stored on the view under id_tag_bg_color is copied onto
                    // the Tag before it is toggled.
                    val color = flowFTVItem.getTag(R.id.id_tag_bg_color) as Int
                    dic.color = color
                    // Membership uses Tag equality, so the same entity toggles between selected
                    // and default background.
                    if (!selectedList.contains(dic)) {
                        selectedList.add(dic)
                        flowFTVItem.setRandomBg()
                    } else {
                        selectedList.remove(dic)
                        flowFTVItem.setBackgroundResource(R.drawable.shape_login_tags_bg_default)
                    }
                    refreshTagsCountTitle()
                }
            }
            mViewBind.layoutAllTag.addView(flowFTVItem)
        }

        // This shows the initial count, such as "0/5", before any tap.
        refreshTagsCountTitle()
    }

    /**
     * 更新显示已经选择了的标签数目
     */
    private fun refreshTagsCountTitle() {
        // The text has the form selected/max, for example "2/5".
        mViewBind.tvSelectedTagsCount.text =
            selectedList.size.toString() + "/" + ApplicationHolder.getApplication().resources
                .getInteger(
                    R.integer.tag_max_length
                )
    }
}
