/*
 * Reacts to a completed login by fetching the user's role for the activity on top of the stack.
 * Teachers are sent to the course home, and every other accepted role gets the caller's callback.
 */
package com.lorverio.lib.courses

import com.evmetro.common.service.user.OnLoginListener
import com.lorverio.lib.core.lifecycle.ActivityStackManager
import com.lorverio.lib.core.router.RouterFactory
import java.lang.ref.WeakReference

/**
 * 去登录的监听
 */
internal class ToLoginListener(private val request: WrapperCoursesRequest, private val callback: () -> Unit) : OnLoginListener() {
    override fun callBack() {
        val topActivity = ActivityStackManager.getInstance().currentActivity
        val activity = WeakReference(topActivity)
        // Nothing happens when no activity is on top. The student grade code is ignored, and no
        // denied or final action is passed.
        activity.get()?.let {
            request.launcherActivityByRole(it, {
                RouterFactory.navigation(activity.get(), "/courses/course_home_activity")
                ActivityStackManager.getInstance().killActivityByPackage("com.lorverio.lib.courses", CourseHomeActivity::class.java.name)
            }, { callback() }, null, null)
        }
    }

}
