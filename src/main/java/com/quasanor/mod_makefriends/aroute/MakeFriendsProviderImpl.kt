/*
 * Provider whose refresh posts a null event on the EVENT_MAKE_FRIENDS_DATA_REFRESH LiveEventBus
 * channel; its init does nothing.
 */
package com.quasanor.mod_makefriends.aroute

import android.content.Context

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.lib_rootres.router.provider.MakeFriendsProvider

class MakeFriendsProviderImpl : MakeFriendsProvider {
    override fun init(context: Context) {

    }

    override fun refresh() {
        LiveEventBus.get<Any?>("EVENT_MAKE_FRIENDS_DATA_REFRESH").post(null)
    }
}
