/*
 * Plain web page screen with no presenter or injection. initData sets the title, makes the back
 * button finish, and loads the URL only when it is non-empty, leaving a blank page otherwise.
 * onDestroy destroys the web view before the activity's own teardown.
 */
package com.dratazo.fast.cleanner.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratazo.fast.cleanner.R;
import com.jess.arms.base.SimpleActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows the page of extra "web_url" in a web view, with extra "title" in the title bar.
 */
public class AgentWebViewActivity extends SimpleActivity {

    private WebView mWebView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agent_web_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView title = findViewById(R.id.web_title);
        // A missing "title" extra gives null, which TextView shows as empty text.
        title.setText(getIntent().getStringExtra("title"));
        // The back arrow closes the whole screen; it does not step back through the web view's
        // history.
        findViewById(R.id.web_back).setOnClickListener(view -> finish());
        mWebView = findViewById(R.id.web_view);
        // Links open in this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("web_url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
