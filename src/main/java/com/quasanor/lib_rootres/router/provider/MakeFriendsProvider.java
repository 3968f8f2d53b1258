/*
 * ARouter provider contract that exposes a single refresh() to other modules.
 */
package com.quasanor.lib_rootres.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MakeFriendsProvider extends IProvider {

    void refresh();
}
