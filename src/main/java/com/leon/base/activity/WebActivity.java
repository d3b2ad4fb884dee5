/*
 * Loads a page in a WebView below a header bar. The header's back control and the system Back key
 * share one handler. The title is set once from the extra, or, when the extra is empty, follows
 * each page title the WebView reports.
 */
package com.leon.base.activity;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.leon.base.R;
import com.leon.base.base.BaseActivity;
import com.leon.base.listener.OnHeaderViewListener;
import com.leon.base.widget.HeaderView;

/**
 * Shows the "url" extra in a WebView under a header titled with the "title" extra (the page's own
 * title when none is given). Back goes back in the page history first.
 */
public class WebActivity extends BaseActivity implements OnHeaderViewListener {

    private HeaderView header_view;
    private WebView web_view;

    @Override
    protected int getViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        header_view = findViewById(R.id.header_view);
        // A missing extra shows an empty header until the page reports its own title.
        header_view.setTitle(title == null ? "" : title);
        header_view.setOnHeaderViewListener(this);
        web_view = findViewById(R.id.web_view);
        web_view.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) header_view.setTitle(pageTitle);
            }
        });
        web_view.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBack() {
        if (web_view.canGoBack()) {
            web_view.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The Back key follows the same history-first rule as the header's back control.
        onBack();
    }

    @Override
    protected void onDestroy() {
        web_view.destroy();
        super.onDestroy();
    }
}
