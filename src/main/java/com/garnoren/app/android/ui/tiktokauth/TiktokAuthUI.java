package com.garnoren.app.android.ui.tiktokauth;

import android.annotation.SuppressLint;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.library.ui.ActivityView;
import app.library.ui.BaseActivity;
import app.ui.ids.ViewIds;

import com.garnoren.app.android.R;
import com.garnoren.app.android.environment.HttpHosts;

/**
 * /tiktokAuth: the video platform's sign-in page in a web view. Once a page of the platform holds a
 * signed-in cookie, the account it belongs to is read and saved among the local accounts.
 */
public final class TiktokAuthUI extends BaseActivity<TiktokAuthPresenter> implements ActivityView {

    @Override
    public TiktokAuthPresenter initPresenter() {
        return new TiktokAuthPresenter(this);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initView() {
        setContentView(R.layout.tiktok_auth_ui);
        findViewById(ViewIds.backBtn).setOnClickListener(v -> goBack());
        WebView webView = (WebView) findViewById(ViewIds.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A former account's session must not sign the page in.
        CookieManager.getInstance().removeAllCookies(null);
        webView.setWebViewClient(new SignInClient(this));
        webView.loadUrl(HttpHosts.ExternalUrls.INSTANCE.getDouyinUrl().getUrl());
    }

    /**
     * A page of the platform finished loading: its cookie, when it holds a session.
     */
    public final void onPageLoaded(String url) {
        String cookie = url != null ? CookieManager.getInstance().getCookie(url) : null;
        if (cookie != null && cookie.contains("sessionid=")) {
            getPresenter().onSignedIn(cookie);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebView webView = (WebView) findViewById(ViewIds.webView);
        if (webView != null) {
            webView.destroy();
        }
    }

    private static final class SignInClient extends WebViewClient {
        private final TiktokAuthUI ui;

        SignInClient(TiktokAuthUI ui) {
            this.ui = ui;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return url == null || !url.startsWith("http") ? true : super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ui.onPageLoaded(url);
        }
    }
}
