/*
 * Empty ARouter provider interface that adds no methods to IProvider.
 */
package com.quasanor.lib_rootres.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TodayStateProvider extends IProvider {
}
