/*
 * Contract pairing an empty view with a presenter that returns a string for each of the contact,
 * user-agreement and privacy pages.
 */
package com.quasanor.alsadex.contract;

import com.dalrenex.base.base.BaseSimplePresenter;
import com.dalrenex.base.base.IView;

public interface AboutUsContract {

    interface View extends IView{

    }

    interface Presenter extends BaseSimplePresenter<View>{

        /**
         * 联系我们
         */
        String htmlContactsUs();

        /**
         * 用户协议
         */
        String htmlUserProtocol();

        /**
         * 隐私政策
         */
        String htmlPrivatePrivacy();

    }
}
