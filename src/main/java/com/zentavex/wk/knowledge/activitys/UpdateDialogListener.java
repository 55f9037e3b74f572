/*
 * Stores the user's choice in the update dialog under hasUpdateKey; SettingActivity reads this to
 * show or hide its update badge.
 */
package com.zentavex.wk.knowledge.activitys;

import com.zentavex.wk.knowledge.commons.Constants;
import com.umeng.update.UmengDialogButtonListener;

class UpdateDialogListener implements UmengDialogButtonListener {
    final MainActivity activity;

    UpdateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int status) {
        switch (status) {
            case 5:
                //用户选择更新
                activity.application.setShareValues(Constants.hasUpdateKey, false);
                break;
            // Statuses 6 and 7 both set the flag, so the settings badge shows. Any other status
            // leaves the stored value unchanged.
            case 6:
                activity.application.setShareValues(Constants.hasUpdateKey, true);
                break;
            case 7:
                activity.application.setShareValues(Constants.hasUpdateKey, true);
                break;
        }
    }
}
