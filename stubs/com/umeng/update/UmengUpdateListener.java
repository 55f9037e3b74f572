/*
 * Stand-in for the Umeng update SDK, written from this app's calls: not Umeng's code.
 */
package com.umeng.update;

/**
 * Told the answer of an update check: 0 a newer version, 1 none, 3 no answer.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
