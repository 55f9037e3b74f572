/*
 * Stand-in for the Umeng update SDK, written from this app's calls: not Umeng's code.
 */
package com.umeng.update;

/**
 * The newer version that the update feed offers.
 */
public class UpdateResponse {
    public final String version;
    public final String updateLog;

    public UpdateResponse(String version, String updateLog) {
        this.version = version;
        this.updateLog = updateLog;
    }
}
