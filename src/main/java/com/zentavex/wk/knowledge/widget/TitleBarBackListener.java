/*
 * Click listener that passes every click to the given TitleBarView's goBack().
 */
package com.zentavex.wk.knowledge.widget;

import android.view.View;

class TitleBarBackListener implements View.OnClickListener {

    final TitleBarView titleBar;

    TitleBarBackListener(TitleBarView titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        titleBar.goBack();
    }

}
