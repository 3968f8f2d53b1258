/*
 * Startup hook for this module; its onCreate does no work.
 */
package com.quasanor.mod_makefriends.appinit

import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.BaseAppInit

class MakeFriendsAppInit : BaseAppInit() {
    override fun onCreate(baseApplication: App) {

    }
}
