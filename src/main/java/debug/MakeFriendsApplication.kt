/*
 * Application subclass whose appInit override passes this instance to a new MakeFriendsAppInit's
 * onCreate.
 */
package debug

import com.quasanor.lib_rootres.App
import com.quasanor.mod_makefriends.appinit.MakeFriendsAppInit

class MakeFriendsApplication : App() {

    override fun appInit() {
        MakeFriendsAppInit().onCreate(this)
    }
}
