/*
 * Declares, as an ARouter IProvider, the app data services that other modules look up through the
 * router: the user entity and data manager, logout, the profile-completion check and the push
 * sound switch.
 */
package com.quasanor.lib_rootres.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.quasanor.lib_rootres.entity.UserEntity
import com.quasanor.lib_rootres.managers.AppDataManager

interface IAppDataProvider : IProvider {
   fun getAppDataManager(): AppDataManager
   fun getUserEntity(): UserEntity
   fun appLogout(activity: Activity)
   /**
    * 判断用户是否存在信息补充阶段
    *
    * @return
    */
   fun getUserInfoCanContinueStatus(activity: Activity): Boolean

   fun getUserPushVolumeSwitch(): Boolean
   fun setUserPushVolumeSwitch(switch: Boolean)

   fun setImageStatus2Userinfo(num: Int)
}
