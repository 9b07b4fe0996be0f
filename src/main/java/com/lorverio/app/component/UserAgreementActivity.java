/*
 * Shows a web page inside the app under a title bar with a back button. The title text starts as
 * mTitle. Once the page finishes loading, it is replaced by the page's own title, but only when
 * mTitle is empty.
 */
package com.lorverio.app.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorverio.lib.core.router.RouterFactory;
import com.lorverio.lib.utils.StringUtils;

public class UserAgreementActivity extends AppCompatActivity {

    String mTitle;

    String mUrl;

    private TextView mTextView;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitle and mUrl are read only after this call, in setupView.
        RouterFactory.inject(this);
        setContentView(R.layout.main_activity_copy_right);
        initView();
        setupView();
    }

    private void initView() {
        mTextView = findViewById(R.id.tv_title);
        mWebView = findViewById(R.id.webview);
    }

    private void setupView() {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        mTextView.setText(mTitle);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Example: with mTitle empty and a page titled "Terms", the bar shows "Terms";
                // with mTitle set, the page title is ignored.
                if (!TextUtils.isEmpty(title) && StringUtils.isEmpty(mTitle)) {
                    mTextView.setText(title);
                }
            }
        });
        mWebView.loadUrl(mUrl);
    }
}
