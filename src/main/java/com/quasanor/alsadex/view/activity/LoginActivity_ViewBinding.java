/*
 * ButterKnife binder that looks up three required views of the login activity by id and assigns
 * them to its fields. unbind() clears the fields and can run only once.
 */
package com.quasanor.alsadex.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrenex.base.view.RoundTextView;
import com.quasanor.alsadex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The field name in the string is used in the error message when a required view is missing or
    // has a different type.
    target.loginPopupTypeQq = Utils.findRequiredViewAsType(source, R.id.login_popup_type_qq, "field 'loginPopupTypeQq'", RoundTextView.class);
    target.loginPopupTypeWechat = Utils.findRequiredViewAsType(source, R.id.login_popup_type_wechat, "field 'loginPopupTypeWechat'", RoundTextView.class);
    target.loginPopupAgreement = Utils.findRequiredViewAsType(source, R.id.login_popup_agreement, "field 'loginPopupAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPopupTypeQq = null;
    target.loginPopupTypeWechat = null;
    target.loginPopupAgreement = null;
  }
}
