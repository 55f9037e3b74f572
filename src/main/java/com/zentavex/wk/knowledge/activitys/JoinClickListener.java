/*
 * Click handler for the welcome screen's join button; it only calls the activity's goToMain, which
 * opens the main screen.
 */
package com.zentavex.wk.knowledge.activitys;

import android.view.View;

class JoinClickListener implements android.view.View.OnClickListener {
    final WelcomeActivity activity;

    JoinClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToMain();
    }
}
