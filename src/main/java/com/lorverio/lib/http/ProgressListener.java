/*
 * Reports a progress value against a total, plus whether it is done.
 */
package com.lorverio.lib.http;

public interface ProgressListener {
    void onProgressChanged(long progress, long total, boolean done);
}
