package com.zentavex.wk.knowledge.commons;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Keeps the app's flags in its SharedPreferences, so they last from one launch to the next.
 * A flag that was never set reads as false.
 */
public class BaseApplication extends Application {
    private static final String zipSuccessKey = "isZipSuccess";

    private SharedPreferences getPreferences() {
        // Every flag, Constants keys included, is kept in this one file.
        return getSharedPreferences("wk_knowledge", MODE_PRIVATE);
    }

    public boolean isZipSuccess() {
        return getShareBooleanValues(zipSuccessKey);
    }

    public void setIsZipSuccess(boolean isZipSuccess) {
        setShareValues(zipSuccessKey, isZipSuccess);
    }

    public boolean getShareBooleanValues(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void setShareValues(String key, boolean value) {
        // commit writes before returning, so the flag is on disk when this call ends.
        getPreferences().edit().putBoolean(key, value).commit();
    }
}
