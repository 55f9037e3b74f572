/*
 * Splash screen that shows its layout for three seconds and then hands off to SplashRunnable. If
 * the zip flag is false or the copyzip folder is missing, it first starts UnzipThread to extract
 * the bundled zip. app, context and outPath are package fields that UnzipThread and SplashRunnable
 * read.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.zentavex.wk.knowledge.commons.BaseActivity;
import com.zentavex.wk.knowledge.commons.BaseApplication;

import java.io.File;

/**
 * @Description:   初次加载的activity，设定一个展示页面
 *
 */

public class StartActivity extends BaseActivity {
    /**
     * Name of the bundled archive passed to AppUtils.unZip.
     */
    public String zipName = "a.zip";
     BaseApplication app;
    Context context;
     String outPath;
    /**
     * 延时后转向主页或欢迎页
     */
    private Runnable delayedStart = new SplashRunnable(this);
    private Handler handler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_layout);
        this.context=this;
        app= (BaseApplication) getApplicationContext();
        outPath = getFilesDir().getPath() + "/copyzip/";
        // Extraction is skipped only when the flag is true and the folder exists.
        if (!app.isZipSuccess() || !new File(outPath).isDirectory()) {
            outZip();
        }
        // The 3000 ms delay is fixed and does not wait for UnzipThread to finish.
        handler.postDelayed(delayedStart, 3000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable keeps it from starting another screen after this one is
        // destroyed.
        handler.removeCallbacks(delayedStart);
        super.onDestroy();
    }

    public void outZip(){
        new UnzipThread(this).start();

    }


}
