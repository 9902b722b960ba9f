/*
 * Opens the URL from the "WEB" extra in an in-app WebView, after passing it through
 * ApiHttpClient.url. A WebViewClient keeps link navigation inside the view, and a WebChromeClient
 * drives the progress bar and copies each page title into the header. The hardware back key walks
 * the view's history before closing the screen, and onDestroy detaches and destroys the view.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.ApiHttpClient;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Shows the page whose URL comes in the "WEB" extra, with a progress bar while it loads and the
 * page's title as the screen title.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview_back)
    TextView webviewBack;
    @BindView(R.id.tv_webview)
    TextView tvWebview;
    @BindView(R.id.activity_webview_progressBar)
    ProgressBar activityWebviewProgressBar;
    @BindView(R.id.activity_webView)
    WebView webView;
    @BindView(R.id.activity_agreement)
    AutoLinearLayout activityAgreement;
    @BindView(R.id.webViewLayout)
    LinearLayout webViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        WebSettings settings = webView.getSettings();
        // Script and DOM storage are switched on for the loaded pages. Wide viewport plus overview
        // mode scale a page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here tells the view the navigation is
                // handled, so it stays in this screen.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is made invisible, which keeps its space in the layout. Any lower
                // value shows it again, so a new navigation brings it back.
                if (newProgress == 100) {
                    activityWebviewProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    activityWebviewProgressBar.setVisibility(View.VISIBLE);
                    activityWebviewProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page's title replaces the header text, so following a link retitles the
                // screen.
                tvWebview.setText(title);
            }
        });

        String url = getIntent().getStringExtra("WEB");
        Logger.e("WEB: " + url);
        webView.loadUrl(ApiHttpClient.url(url));
    }

    @OnClick(R.id.webview_back)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the pages visited in this screen before leaving it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The view is taken out of its parent before destroy(), so it is no longer attached when
        // its resources are released.
        webViewLayout.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
