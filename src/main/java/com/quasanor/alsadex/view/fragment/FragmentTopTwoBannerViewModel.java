/*
 * Banner view model whose setup step does nothing.
 */
package com.quasanor.alsadex.view.fragment;

import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;

public class FragmentTopTwoBannerViewModel extends BaseAppViewModel {

    @Override
    protected void initialization() {

    }
}
