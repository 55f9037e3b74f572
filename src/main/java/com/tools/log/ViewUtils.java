/*
 * Looks up a view by id in an activity's window.
 */
package com.tools.log;

import android.app.Activity;
import android.view.View;

public class ViewUtils {

    public static View find(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
