/*
 * Strings shared across the app: keys for stored flags, the link the banner opens, and the key for
 * joining the QQ group.
 */
package com.zentavex.wk.knowledge.commons;

public class Constants {
    // 存储标记的key
    public static final String isFirstKey = "isFirstKey";
    public static final String isFirstLoginKey = "isFirstLoginKey";
    public static final String hasUpdateKey = "hasUpdateKey";

    // 广告栏的链接
    public static final String apkUrl = "https://www.example.com/wk_knowledge.apk";

    // 加入QQ群的key
    public static final String signKey = "wkknowledge";
}
