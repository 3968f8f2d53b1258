/*
 * Hands the about page three addresses, each taken as is from the shared AppBaseURL object. The
 * address methods do not depend on the attached view, so they answer the same before attach and
 * after detach.
 */
package com.quasanor.alsadex.presenter;

import com.quasanor.alsadex.contract.AboutUsContract;
import com.quasanor.lib_rootres.net.AppBaseURL;

/**
 * The about-us page's addresses: contact us, the user agreement and the privacy policy.
 */
public class AboutUsPresenter implements AboutUsContract.Presenter {
    private AboutUsContract.View view;

    @Override
    public void onPresenterCreated() {
    }

    @Override
    public void onPresenterDestroy() {
    }

    @Override
    public void attachView(AboutUsContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public String htmlContactsUs() {
        return AppBaseURL.INSTANCE.htmlContactsUs();
    }

    @Override
    public String htmlUserProtocol() {
        return AppBaseURL.INSTANCE.htmlUserProtocol();
    }

    @Override
    public String htmlPrivatePrivacy() {
        return AppBaseURL.INSTANCE.htmlPrivatePrivacy();
    }
}
