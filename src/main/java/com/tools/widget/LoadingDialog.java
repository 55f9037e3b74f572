/*
 * Dialog subclass whose one constructor hands the context and theme resource to Dialog unchanged.
 */
package com.tools.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that LoadingDialogBuilder fills.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
