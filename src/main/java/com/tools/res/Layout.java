package com.tools.res;

import com.zentavex.wk.knowledge.activitys.R;

/**
 * Hands the app's R.layout values to com.tools.widget.
 */
public class Layout {
    /**
     * A layout renamed in the app must be renamed here too.
     */
    public static final int dialog_loading = R.layout.dialog_loading;
}
