/*
 * Keeps the full generic type ArrayList of QuestionDetail for fastjson, so MainActivity's parse
 * returns typed question objects.
 */
package com.zentavex.wk.knowledge.activitys;

import com.alibaba.fastjson.TypeReference;
import com.zentavex.wk.knowledge.c.QuestionDetail;

import java.util.ArrayList;

class QuestionListTypeReference extends TypeReference<ArrayList<QuestionDetail>> {
    final MainActivity activity;

    QuestionListTypeReference(MainActivity activity) {
        this.activity = activity;
    }
}
