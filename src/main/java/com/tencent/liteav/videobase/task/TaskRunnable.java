/*
 * Wraps a TaskHost as a plain Runnable whose run() just forwards to the host's doRun(), so the
 * host can be passed wherever a Runnable is expected.
 */
package com.tencent.liteav.videobase.task;

final class TaskRunnable implements Runnable{
    private final TaskHost owner;

    private TaskRunnable(TaskHost owner) {
        this.owner = owner;
    }
    static public Runnable wrap(TaskHost taskHost){
        return new TaskRunnable(taskHost);
    }
    @Override
    public void run() {
        owner.doRun();
    }
}
