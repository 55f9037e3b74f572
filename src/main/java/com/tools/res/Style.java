package com.tools.res;

import com.zentavex.wk.knowledge.activitys.R;

/**
 * Hands the app's R.style values to com.tools.widget.
 */
public class Style {
    /**
     * A style renamed in the app must be renamed here too.
     */
    public static final int loading_dialog_style = R.style.loading_dialog_style;
}
