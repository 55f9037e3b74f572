/*
 * Stand-in for the Umeng update SDK, written from this app's calls: not Umeng's code.
 * Umeng's server can't be had: the update feed is read from the address in the system property
 * umeng.update.url (a file: URL or a loopback address), a properties document with versionCode,
 * versionName and updateLog. Downloading the new version is beyond the stand-in.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Properties;

public class UmengUpdateAgent {
    public static final String FEED_PROPERTY = "umeng.update.url";

    private static UmengDialogButtonListener dialogListener;
    private static UmengUpdateListener updateListener;
    private static boolean updateAutoPopup = true;

    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    /**
     * Reads the feed off the main thread and answers on it: 0 when the feed's versionCode is newer
     * than the installed one, 1 when not, 3 when there is no setting or the feed can't be read.
     */
    public static void update(final Context context) {
        final String feed = System.getProperty(FEED_PROPERTY);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int status = 3;
            UpdateResponse response = null;
            try (InputStream in = new URL(feed).openStream()) {
                Properties properties = new Properties();
                properties.load(new InputStreamReader(in, "UTF-8"));
                int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                status = Integer.parseInt(properties.getProperty("versionCode").trim()) > installed ? 0 : 1;
                if (status == 0) {
                    response = new UpdateResponse(properties.getProperty("versionName"), properties.getProperty("updateLog"));
                }
            } catch (Exception e) {
                // no answer: the status stays 3
            }
            final int answer = status;
            final UpdateResponse answerResponse = response;
            mainHandler.post(() -> {
                if (updateListener != null) {
                    updateListener.onUpdateReturned(answer, answerResponse);
                }
                if (updateAutoPopup && answer == 0) {
                    showUpdateDialog(context, answerResponse);
                }
            });
        }).start();
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + response.version)
                .setMessage(response.updateLog)
                .setPositiveButton("立即更新", report(5))
                .setNegativeButton("忽略该版", report(6))
                .setNeutralButton("以后再说", report(7))
                .show();
    }

    private static DialogInterface.OnClickListener report(final int status) {
        return (dialog, which) -> {
            if (dialogListener != null) {
                dialogListener.onClick(status);
            }
        };
    }
}
