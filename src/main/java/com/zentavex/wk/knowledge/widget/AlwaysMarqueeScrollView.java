/*
 * A TextView that always reports itself as focused, so that a marquee set on it keeps scrolling
 * even while another view has the real focus.
 */
package com.zentavex.wk.knowledge.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlwaysMarqueeScrollView extends TextView {

	public AlwaysMarqueeScrollView(Context context) {
		super(context);
	}

    public AlwaysMarqueeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 始终视为获得焦点，使跑马灯一直滚动
    @Override
	public boolean isFocused() {
		return true;
	}
}
