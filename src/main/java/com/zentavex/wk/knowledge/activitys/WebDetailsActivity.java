package com.zentavex.wk.knowledge.activitys;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zentavex.wk.knowledge.commons.BaseActivity;
import com.zentavex.wk.knowledge.b.ImageLoaderManager;
import com.zentavex.wk.knowledge.c.QuestionDetail;
import com.zentavex.wk.knowledge.d.NetworkImageGetter;
import com.zentavex.wk.knowledge.widget.TitleBarView;
import com.tools.log.ViewUtils;

/**
 * @Description:   查看详情的activity
 */

public class WebDetailsActivity extends BaseActivity{
     private TitleBarView detailsTitleBar;
     private WebView webView;
    private QuestionDetail question;
    private NetworkImageGetter imageHelper;
    private String baseUrl;

    private void initViews(){
        detailsTitleBar=(TitleBarView)ViewUtils.find(this,R.id.titlebar);
        detailsTitleBar.setCenterText(question.getTitle());
        detailsTitleBar.link(this);
        initWebView();
    }
    private void initWebView(){
        initTitleBar(question.getTitle());
        detailsTitleBar.link(this);
        webView=(WebView) findViewById(R.id.novice_guide_webview);
        // With this cache mode, a cached copy is used when present and the network only otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebViewClient(new DetailsWebViewClient(this));
        try {
            String urlStr = question.getId()+".html";
            webView.loadUrl(baseUrl+urlStr);
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        imageHelper = new NetworkImageGetter(this, ImageLoaderManager.getInstance(this).getImageLoader());
        // Both callers put a QuestionDetail under this key, so the cast expects that serializable
        // type.
        question=(QuestionDetail) getIntent().getSerializableExtra("QuestionDetail");
        baseUrl="file://"+getIntent().getStringExtra("outPath");
        // initViews also calls initWebView, so question and baseUrl must be set before it.
        initViews();
    }
}
