package com.zentavex.wk.knowledge.c;

import java.io.Serializable;

/**
 * One question of the data pack; its page is "<id>.html" in the data folder.
 */
public class QuestionDetail implements Serializable {
    /**
     * A bare file name: id "2" opens 2.html in the data folder.
     */
    private String id;
    private String title;

    public QuestionDetail() {
    }

    public QuestionDetail(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
