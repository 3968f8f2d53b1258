package com.quasanor.alsadex.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrenex.base.base.mvvm.BaseAppBindActivity;
import com.dalrenex.base.widget.webview.LollipopFixedWebView;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ActivityAppWebViewBinding;
import com.quasanor.alsadex.presenter.WebViewPresenter;
import com.quasanor.alsadex.view.mine.view.ShareDialogActivity;
import com.quasanor.lib_rootres.constants.IntentCons;
import com.quasanor.lib_rootres.utils.LogUtils;

/**
 * 通用H5页面 (route /main_page/AppWebViewActivity)
 *
 * Extras, all optional except the url: web_view_url, web_view_title (shown in the title bar; the
 * page's own title is used when it is missing), hasStatusBar (default true; false hides the
 * native title bar for pages that draw their own) and showShare (default false; true puts a share
 * button at the end of the title bar). The page talks to the app through WebViewPresenter, which
 * is attached as the JavaScript object {@link #JS_BRIDGE_NAME}.
 */
public class AppWebViewActivity extends BaseAppBindActivity<ActivityAppWebViewBinding> {

    /**
     * Name under which H5 pages reach WebViewPresenter, e.g. window.android.jsUseToken().
     */
    public static final String JS_BRIDGE_NAME = "android";

    /**
     * The int form of startAppWebViewActivity shows the share button for this value.
     */
    public static final int SHOW_SHARE = 1;

    private WebViewPresenter mWebViewPresenter;

    private String mUrl;

    /**
     * The title passed in; empty when the page's own title should be used.
     */
    private String mTitle;

    /**
     * Last title the page reported, used for the title bar and for sharing.
     */
    private String mPageTitle;

    /**
     * Opens url with the page's own title, the title bar shown and no share button.
     */
    public static void startAppWebViewActivity(Context context, String url) {
        start(context, url, null, true, false);
    }

    /**
     * Opens url with a fixed title in the title bar.
     */
    public static void startAppWebViewActivity(Context context, String url, String title) {
        start(context, url, title, true, false);
    }

    /**
     * @param hasStatusBar false hides the native title bar, for pages that draw their own header
     */
    public static void startAppWebViewActivity(Context context, String url, boolean hasStatusBar) {
        start(context, url, null, hasStatusBar, false);
    }

    /**
     * @param showShare {@link #SHOW_SHARE} adds a share button to the title bar; any other value
     *                  opens the page without it
     */
    public static void startAppWebViewActivity(Context context, String url, int showShare) {
        start(context, url, null, true, showShare == SHOW_SHARE);
    }

    /**
     * Nothing is started without a context or with an empty url.
     */
    private static void start(Context context, String url, String title, boolean hasStatusBar, boolean showShare) {
        if (context == null || TextUtils.isEmpty(url)) {
            LogUtils.e("startAppWebViewActivity without context or url: " + url);
            return;
        }
        Intent intent = new Intent(context, AppWebViewActivity.class);
        intent.putExtra(IntentCons.INTENT_web_view_url, url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(IntentCons.INTENT_web_view_title, title);
        }
        intent.putExtra(IntentCons.INTENT_web_hasStatusBar, hasStatusBar);
        intent.putExtra(IntentCons.INTENT_web_showShare, showShare);
        // Started from an application context there is no task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_web_view;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Intent intent = getIntent();
        mUrl = intent.getStringExtra(IntentCons.INTENT_web_view_url);
        // Without a url there is nothing to show.
        if (TextUtils.isEmpty(mUrl)) {
            finishPage();
            return;
        }
        mTitle = intent.getStringExtra(IntentCons.INTENT_web_view_title);
        boolean hasStatusBar = intent.getBooleanExtra(IntentCons.INTENT_web_hasStatusBar, true);
        boolean showShare = intent.getBooleanExtra(IntentCons.INTENT_web_showShare, false);

        initTitleBar(hasStatusBar, showShare);
        initWebView();
        mViewBind.appWebView.loadUrl(mUrl);
    }

    private void initTitleBar(boolean hasStatusBar, boolean showShare) {
        if (!hasStatusBar) {
            mViewBind.appBarAppWebView.setVisibility(View.GONE);
            return;
        }
        mViewBind.appBarAppWebView.setVisibility(View.VISIBLE);
        mViewBind.appBarAppWebView.setStartImageResource(R.drawable.ic_back);
        mViewBind.appBarAppWebView.setOnAppBarStartViewListener(v -> onBackPressed());
        mViewBind.appBarAppWebView.setTitleText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        if (showShare) {
            mViewBind.appBarAppWebView.setEndImageResource(R.drawable.ic_web_share);
            mViewBind.appBarAppWebView.setOnAppBarEndViewListener(v -> sharePage());
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView() {
        LollipopFixedWebView webView = mViewBind.appWebView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Some pages load their images over http while the page itself is https.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return openOutsideIfNeeded(request.getUrl());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openOutsideIfNeeded(Uri.parse(url));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mViewBind.appWebViewProgress.setProgress(newProgress);
                if (newProgress >= 100) {
                    mViewBind.appWebViewProgress.hide();
                } else {
                    mViewBind.appWebViewProgress.show();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mPageTitle = title;
                // A given title wins; a page title that is only the address is not shown.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)
                        && !title.startsWith("http") && !title.equals(view.getUrl())
                        && mViewBind.appBarAppWebView.getVisibility() == View.VISIBLE) {
                    mViewBind.appBarAppWebView.setTitleText(title);
                }
            }
        });

        mWebViewPresenter = new WebViewPresenter(this);
        mWebViewPresenter.setWebView(webView);
        webView.addJavascriptInterface(mWebViewPresenter, JS_BRIDGE_NAME);
    }

    /**
     * http and https stay in the web view. Other schemes (tel:, mailto:, app links) go to the app
     * that handles them; when none does, the link is ignored.
     */
    private boolean openOutsideIfNeeded(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            LogUtils.e("AppWebViewActivity no app for " + uri);
        }
        return true;
    }

    /**
     * Shares the page that is open now, titled with the given title or the page's own.
     */
    private void sharePage() {
        String url = mViewBind.appWebView.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = mUrl;
        }
        String title = !TextUtils.isEmpty(mTitle) ? mTitle
                : (!TextUtils.isEmpty(mPageTitle) ? mPageTitle : getString(R.string.app_name));
        ShareDialogActivity.Companion.startAction(this, title, "", "", url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only then closes the screen.
        if (mViewBind != null && mViewBind.appWebView.canGoBack()) {
            mViewBind.appWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mViewBind != null) {
            mViewBind.appWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mViewBind != null) {
            mViewBind.appWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mWebViewPresenter != null) {
            mWebViewPresenter.onDestroy();
        }
        if (mViewBind != null) {
            LollipopFixedWebView webView = mViewBind.appWebView;
            webView.removeJavascriptInterface(JS_BRIDGE_NAME);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            // Detached before destroy so the web view does not leak the activity.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
