package com.tools.res;

import com.zentavex.wk.knowledge.activitys.R;

/**
 * Hands the app's R.id values to com.tools.widget.
 */
public class Id {
    /**
     * These equal the R.id values, so tests may look views up with R.id directly.
     */
    public static final int tip_textview = R.id.tip_textview;
    public static final int content_layout = R.id.content_layout;
}
