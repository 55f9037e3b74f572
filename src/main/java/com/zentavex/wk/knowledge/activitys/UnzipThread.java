/*
 * Extracts the bundled zip into the app's copyzip folder on a background thread. It records the
 * outcome in the application's zip flag, which MainActivity checks before reading lesson data.
 */
package com.zentavex.wk.knowledge.activitys;

import com.zentavex.wk.knowledge.d.AppUtils;

import java.io.File;
import java.io.IOException;

class UnzipThread extends Thread {
    final StartActivity activity;

    UnzipThread(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        activity.outPath = activity.getFilesDir().getPath() + "/copyzip/";
        try {
            // Checks the same condition as StartActivity again, on this thread, before doing the
            // work.
            if (!activity.app.isZipSuccess() || !new File(activity.outPath).isDirectory()) {
                AppUtils.unZip(activity.context, activity.zipName, activity.outPath);
                activity.app.setIsZipSuccess(true);
            }
        } catch (IOException e) {
            // A failed extraction clears the flag, so StartActivity tries again on the next
            // launch.
            activity.app.setIsZipSuccess(false);
            e.printStackTrace();
        }
    }
}
