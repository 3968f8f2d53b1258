/*
 * Shows the about screen, whose three rows each open AppWebViewActivity on a page address taken
 * from AboutUsPresenter, under a fixed title. The presenter is attached in onCreate and detached
 * in onDestroy, and it reports messages back through showToast.
 */
package com.quasanor.alsadex.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.contract.AboutUsContract;
import com.quasanor.alsadex.presenter.AboutUsPresenter;

/**
 * About us: contact us, the user agreement and the privacy policy, each opening its page.
 */
public class AboutUsActivity extends AppCompatActivity implements AboutUsContract.View {
    /**
     * One presenter per screen, created with the activity and bound to it in onCreate.
     */
    private final AboutUsPresenter presenter = new AboutUsPresenter();

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // The view is attached before onPresenterCreated, so any work started there already has a
        // view to report to.
        presenter.attachView(this);
        presenter.onPresenterCreated();
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        // Each address is read from the presenter at click time, not when the listener is set.
        findViewById(R.id.tv_about_contact_us).setOnClickListener(v -> AppWebViewActivity.startAppWebViewActivity(this,
                presenter.htmlContactsUs(), getString(R.string.title_bar_text_contacts_us)));
        findViewById(R.id.tv_about_agreement).setOnClickListener(v -> AppWebViewActivity.startAppWebViewActivity(this,
                presenter.htmlUserProtocol(), getString(R.string.title_bar_text_agreement)));
        findViewById(R.id.tv_about_privacy).setOnClickListener(v -> AppWebViewActivity.startAppWebViewActivity(this,
                presenter.htmlPrivatePrivacy(), getString(R.string.title_bar_text_privacy)));
    }

    @Override
    protected void onDestroy() {
        // Detaching first means results that arrive during teardown find no view.
        presenter.detachView();
        presenter.onPresenterDestroy();
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        // Called by the presenter to show a short message on this screen.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
