package com.zentavex.wk.knowledge.commons;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.zentavex.wk.knowledge.activitys.R;
import com.zentavex.wk.knowledge.widget.TitleBarView;

/**
 * Base of the app's screens: holds the application and the title bar.
 */
public class BaseActivity extends Activity {
    public BaseApplication application;
    protected TitleBarView titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws unless the manifest's application is BaseApplication or a subclass.
        application = (BaseApplication) getApplication();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the title bar's center text and links it to this activity, so its left image finishes it.
     */
    public void initTitleBar(String title) {
        // The content view must already hold a TitleBarView with id titlebar, or the next line
        // throws.
        titleBar = (TitleBarView) findViewById(R.id.titlebar);
        titleBar.setCenterText(title);
        titleBar.link(this);
    }
}
