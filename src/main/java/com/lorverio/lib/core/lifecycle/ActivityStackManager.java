/*
 * Keeps a process-wide list of live activities in creation order, so the last element is the
 * newest one. AppLifecycleCallback fills it through the package-private add and remove. Callers
 * read the top activity or finish a group of activities by class-name prefix.
 */
package com.lorverio.lib.core.lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity 栈管理
 */
public class ActivityStackManager {

    private static volatile ActivityStackManager instance;

    /**
     * Ordered oldest first, so getLast is the most recently created activity not yet destroyed.
     */
    private final LinkedList<Activity> mActivities = new LinkedList<>();

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    private ActivityStackManager() {
    }

    void add(Activity activity) {
        mActivities.add(activity);
    }

    void remove(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 栈顶的 Activity, 没有时返回 null
     */
    public Activity getCurrentActivity() {
        return mActivities.isEmpty() ? null : mActivities.getLast();
    }

    /**
     * 关闭类名以 packageName 开头的 Activity
     *
     * @param packageName   包名前缀
     * @param keepClassName 保留不关闭的 Activity 类名, 可为空
     */
    public void killActivityByPackage(String packageName, String keepClassName) {
        // Loops over a copy, so the list can change while activities are being finished without
        // breaking the iteration.
        List<Activity> activities = new ArrayList<>(mActivities);
        for (Activity activity : activities) {
            String className = activity.getClass().getName();
            // Example: with prefix a.b and keep a.b.Main, every a.b activity except a.b.Main is
            // finished. A null keepClassName never equals a name, so every activity with the
            // prefix is finished.
            if (className.startsWith(packageName) && !className.equals(keepClassName)) {
                activity.finish();
            }
        }
    }
}
