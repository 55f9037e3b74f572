/*
 * Stand-in for the Umeng update SDK, written from this app's calls: not Umeng's code.
 */
package com.umeng.update;

/**
 * Told which button of the update dialog was pressed: 5 update now, 6 ignore this version, 7 not now.
 */
public interface UmengDialogButtonListener {
    void onClick(int status);
}
