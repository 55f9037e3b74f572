/*
 * Handler for the main screen's settings icon; each tap starts SettingActivity on top of the main
 * screen.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity,  SettingActivity.class));
    }
}
