package com.zentavex.wk.knowledge.d;

import com.alibaba.fastjson.JSON;
import com.zentavex.wk.knowledge.c.DataResult;

import java.lang.reflect.Type;

public class JsonParser {

    /**
     * Reads the document's "data" member as the given type.
     */
    public static DataResult parseDataJson(String json, Type type) {
        // Malformed json throws; a document without "data" gives null data.
        return new DataResult(JSON.parseObject(json).getObject("data", type));
    }
}
