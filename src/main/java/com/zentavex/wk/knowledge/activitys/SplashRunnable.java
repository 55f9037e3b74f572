/*
 * Runs after the splash delay and picks the next screen from the isFirstLoginKey flag. If the flag
 * is set, the user goes straight to MainActivity. Otherwise the flag is set first, so
 * WelcomeActivity is shown only on that launch. Both branches finish the splash so Back does not
 * return to it.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.Intent;

import com.zentavex.wk.knowledge.commons.Constants;

class SplashRunnable implements Runnable {
    final StartActivity activity;

    SplashRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent;
        boolean launchedBefore = activity.app.getShareBooleanValues(Constants.isFirstLoginKey);
        if (launchedBefore) {
            intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            // The flag is written before the welcome screen starts, so even a walkthrough left
            // early is not shown again.
            activity.app.setShareValues(Constants.isFirstLoginKey, true);
            intent = new Intent();
            intent.setClass(activity, WelcomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
