/*
 * Caches one question row's title view; QuestionAdapter stores it in the row's tag.
 */
package com.zentavex.wk.knowledge.adapter;

import android.widget.TextView;

public class ViewHolder{
    TextView title;
    final QuestionAdapter adapter;
    public  ViewHolder(QuestionAdapter adapter) {
        this.adapter = adapter;
    }
}
