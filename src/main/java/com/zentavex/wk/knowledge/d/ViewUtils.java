/*
 * Two view helpers: id lookup and dip-to-pixel conversion.
 */
package com.zentavex.wk.knowledge.d;

import android.content.Context;
import android.view.View;

public class ViewUtils {

    public static View find(View view, int id) {
        return view.findViewById(id);
    }

    public static int dip2px(Context context, int dip) {
        // Adding 0.5 before truncating rounds to nearest. At density 1.5, 3 dip gives 4.5 + 0.5 =
        // 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
