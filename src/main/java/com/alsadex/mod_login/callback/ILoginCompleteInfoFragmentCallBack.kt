/*
 * Declares the operations the info-completion flow calls on its host. These cover image uploads,
 * switching the shown step by ECompleteInfoType, posting tags with a success or fail callback, and
 * storing one user detail field before moving to nextModel.
 */
package com.alsadex.mod_login.callback

import com.quasanor.lib_im.common.enums.ECompleteInfoType
import com.quasanor.lib_rootres.entity.UserEntity

interface ILoginCompleteInfoFragmentCallBack {
    /**
     * Uploads several images at once; model is the step to move to afterwards.
     */
    fun doUploadSource(
        use_type: Int,
        imgList: MutableList<UserEntity.Image>,
        model: ECompleteInfoType
    )

    /**
     * Single-image counterpart of doUploadSource, likewise carrying the step to move to after the
     * upload.
     */
    fun doUploadMainImageSource(
        use_type: Int,
        selectImgEntity: UserEntity.Image,
        model: ECompleteInfoType
    )

    fun initFragmentsByModel(model: ECompleteInfoType, paths: ArrayList<UserEntity.Image>?)
    fun initFragmentsByModel(model: ECompleteInfoType)

    interface PutTagsCallback {
        fun onSuccess()
        fun onFail()
    }

    fun putUserTagByType(type: Int, tags: String, callback: PutTagsCallback)

    fun notifyUserDetailDataByName(key: String, value: Any, nextModel: ECompleteInfoType)
}
