/*
 * Sets up the WebView in init and loads the address that getUrl builds from the extras. The title
 * bar then follows each page's own title as the Chrome client reports it.
 */
package com.veldania.sg.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kikis.commnlibrary.activitiy.BaseMvpActivity;
import com.kikis.commnlibrary.view.TemplateTitle;
import com.veldania.sg.R;
import com.veldania.sg.config.AppConfig;

/**
 * A web page. Extra 0 false: extra 1 is the address. Extra 0 true: extra 2 names a rules page
 * under AppConfig.WEB_URL (extra 1 is its kind).
 */
public class WebActivity extends BaseMvpActivity<Object> {
    private TemplateTitle templateTitle;
    private WebView webView;

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected int activityLayoutId() {
        return R.layout.module_activity_web;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.module_include_custom_title;
    }

    @Override
    protected void init() {
        templateTitle = findViewById(R.id.title_layout);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Each new page title replaces the bar's text, so the bar changes as the user
                // follows links.
                templateTitle.setTitleText(title);
            }
        });
        webView.loadUrl(getUrl());
    }

    /** The address the extras name. */
    String getUrl() {
        if (getIntent().getBooleanExtra("serializable0", false)) {
            // For example, serializable2 of privacy gives WEB_URL followed by /article/privacy.
            // serializable1 is not read in this branch.
            return AppConfig.WEB_URL + "/article/" + getIntent().getStringExtra("serializable2");
        }
        // Null when the extra is missing, and that null is what init passes to loadUrl.
        return getIntent().getStringExtra("serializable1");
    }
}
