/*
 * Shows a popup screen offering a paid membership, stretched to the full screen width, whose pay
 * button opens the membership web page and then closes the popup. The activity gives its MVVM base
 * class the layout, the binding variable id and a new view model, while the click handling lives
 * in that view model.
 */
package com.quasanor.alsadex.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.quasanor.lib_rootres.utils.ScreenUtils;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.base.mvvm.BaseAPPMvvmActivity;
import com.quasanor.alsadex.base.mvvm.BaseAppViewModel;
import com.quasanor.alsadex.databinding.DialogPayMemberAdBinding;
import com.quasanor.alsadex.utils.WebViewUtils;

public class DialogPayMemberAdActivity extends BaseAPPMvvmActivity<DialogPayMemberAdBinding, DialogPayMemberAdActivity.DialogPayMemberAdViewModel> {

    /**
     * Passes no extras, so the popup carries no data of its own and only needs a FragmentActivity
     * to start from.
     */
    public static void startAction(FragmentActivity activity) {
        Intent intent = new Intent(activity, DialogPayMemberAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_member_ad;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public DialogPayMemberAdViewModel createViewModel() {
        return new DialogPayMemberAdViewModel();
    }
    /**
     * 解决宽度不能根据屏幕宽度变化问题
     */
    @Override
    public void onAttachedToWindow() {
        // Runs after super so the window is attached and its decor view holds the
        // WindowManager.LayoutParams the cast relies on; it centers the window horizontally, sets
        // its width to the screen width and pushes the params back through the window manager.
        super.onAttachedToWindow();
        //解决宽度不能根据屏幕宽度变化问题
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = ScreenUtils.getScreenWidth();
        getWindowManager().updateViewLayout(decorView, lp);
    }

    public static class DialogPayMemberAdViewModel extends BaseAppViewModel {

        @Override
        protected void initialization() {

        }

        //付费会员去购买
        public View.OnClickListener onPayClick = view -> {
            // Opens the membership page before finishing, so going back from that page does not
            // land on this popup.
            WebViewUtils.skip2WebVipPage(getActivity());
            finishPage();
        };

    }
}
