/*
 * Receives the result of the manual update check started from SettingActivity, where auto popup is
 * off. On status 0 it shows the update dialog for the response. On status 1 it shows an "already
 * the latest version" toast, and on status 3 a "timed out" toast. Any other status gives no
 * feedback.
 */
package com.zentavex.wk.knowledge.activitys;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {
    final SettingActivity activity;

    UpdateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse updateResponse) {
        switch (status) {
            case 0: // has update
                UmengUpdateAgent.showUpdateDialog(activity, updateResponse);
                break;
            case 1: // has no update
                Toast.makeText(activity, "已是最新版本", Toast.LENGTH_LONG)
                        .show();
                break;
            case 3: // time out
                Toast.makeText(activity, "超时", Toast.LENGTH_SHORT)
                        .show();
                break;
        }
    }
}
