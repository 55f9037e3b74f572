/*
 * When the main screen's banner is tapped, fires an ACTION_VIEW intent for Constants.apkUrl so the
 * system opens the link in an app that handles it.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentavex.wk.knowledge.commons.Constants;

class OpenUrlClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenUrlClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse(Constants.apkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
