/*
 * Builds a LoadingDialog by inflating the dialog_loading layout and filling it with either a text
 * message or a custom content view. The setters only store state and return the builder for
 * chaining, and create() reads that state when it is called, so every setter has to be called
 * before create(). Each create() call makes a new dialog from the current state.
 */
package com.tools.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tools.res.Id;
import com.tools.res.Layout;
import com.tools.res.Style;

public class LoadingDialogBuilder {

    private Context context;

    private String message;

    private View contentView;

    public LoadingDialogBuilder(Context context) {
        this.context = context;
    }

    public LoadingDialog create() {

        // The layout is inflated with no parent, so its size comes only from the LayoutParams
        // passed to addContentView: full width and wrapped height.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LoadingDialog dialog = new LoadingDialog(context, Style.loading_dialog_style);
        View layout = inflater.inflate(Layout.dialog_loading,
                null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A message takes priority: when both a message and a content view are set, the content
        // view is ignored. With neither set, the layout is shown as inflated.
        if(message != null) {
            ((TextView)layout.findViewById(Id.tip_textview)).setText(message);
        } else if(contentView != null) {
            ((LinearLayout)layout.findViewById(Id.content_layout)).removeAllViews();
            ((LinearLayout)layout.findViewById(Id.content_layout)).addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return dialog;

    }

    public LoadingDialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public LoadingDialogBuilder setMessage(int resource) {
    	message = (String) context.getText(resource);
    	return this;
    }
    
    public LoadingDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }
}
