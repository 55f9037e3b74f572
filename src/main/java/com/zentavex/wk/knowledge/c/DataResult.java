package com.zentavex.wk.knowledge.c;

/**
 * The "data" member of a parsed document.
 */
public class DataResult {
    private Object data;

    public DataResult(Object data) {
        this.data = data;
    }

    /**
     * The caller casts it to the type given to JsonParser; it may be null.
     */
    public Object getData() {
        return data;
    }
}
