/*
 * Opens WebDetailsActivity for the tapped row. It passes the matching question and the extraction
 * folder, which that activity turns into a file URL.
 */
package com.zentavex.wk.knowledge.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    QuestionItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(activity, WebDetailsActivity.class);

        // position indexes questions directly, which works because titles was built in the same
        // order.
        intent.putExtra("QuestionDetail", activity.questions.get(position));
        intent.putExtra("outPath",activity.dataDir);
        activity.startActivity(intent);
    }
}
