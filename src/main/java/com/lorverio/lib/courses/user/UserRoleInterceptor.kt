/*
 * Gates navigation on the user's role. Routes whose extra lacks the student-role flag continue at
 * once. Flagged routes go through WrapperCoursesRequest with three callbacks. One opens the course
 * home route, closes CourseHomeActivity and interrupts. One continues the original route, and one
 * only interrupts.
 */
package com.lorverio.lib.courses.user

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.evmetro.entity.course.CourseUserInfo
import com.lorverio.lib.core.lifecycle.ActivityStackManager
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.CourseHomeActivity
import com.lorverio.lib.courses.WrapperCoursesRequest
import com.lorverio.lib.res.Priority
import java.lang.ref.WeakReference

class UserRoleInterceptor : IInterceptor {

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Only routes flagged with bit 30 in their extras need the role check
        if (postcard.extra and Priority.STUDENT_ROLE != Priority.STUDENT_ROLE) {
            callback.onContinue(postcard)
            return
        }
        val request = WrapperCoursesRequest.get()
        // role!! throws when role is null, so role must be set before any flagged route is opened.
        request.role!!.let {
            // The top activity is held weakly for the deferred callback, so the callback may get
            // null if that activity is gone.
            val mRefContext = WeakReference<Context>(ActivityStackManager.getInstance().currentActivity)
            // A positive role becomes auth_id for a user-info lookup. A role of zero or below is
            // handled by launcherActivityByRole with the current activity instead.
            if (it > 0) {
                val courseUserInfo = CourseUserInfo()
                courseUserInfo.auth_id = it
                request.subscribeCourseUserInfo(
                    courseUserInfo,
                    toTeacherHomeActivity(mRefContext, callback),
                    { callback.onContinue(postcard) },
                    {
                        callback.onInterrupt(null)
                    }
                )
            } else {
                request.launcherActivityByRole(
                    ActivityStackManager.getInstance().currentActivity,
                    toTeacherHomeActivity(mRefContext, callback),
                    { callback.onContinue(postcard) },
                    { callback.onInterrupt(null) }
                )
            }
        }
    }

    private fun toTeacherHomeActivity(
        mRefContext: WeakReference<Context>,
        callback: InterceptorCallback
    ): () -> Unit {
        // The lambda runs later from the request. It opens the home route, removes the
        // CourseHomeActivity entry by package and class name, then interrupts the original route
        // so that route is never opened.
        return {
            RouterFactory.navigation(mRefContext.get(), "/courses/course_home_activity")
            ActivityStackManager.getInstance()
                .killActivityByPackage("com.lorverio.lib.courses", CourseHomeActivity::class.java.name)
            callback.onInterrupt(null)
        }
    }

    /**
     * Nothing to set up; all state is read on each call.
     */
    override fun init(context: Context) {
    }
}
