/*
 * Implements the courses service entry points through the WrapperCoursesRequest singleton.
 * launchCourses routes a logged-in user by the role fetched from the server, or a guest by the
 * grade code saved in preferences. In both cases it then closes the ad screen the flow was started
 * from. The share-content and login methods delegate straight to the same singleton.
 */
package com.lorverio.lib.courses

import android.app.Activity
import android.content.Context
import com.evmetro.common.service.courses.ICoursesService
import com.evmetro.znj.login.entity.ConfigInfo
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.utils.PreferenceUtils
import io.reactivex.Observable

/**
 * 课程的服务实现
 */
class CoursesServiceImpl : ICoursesService {

    override fun init(context: Context) {
    }

    /**
     * 启动课程主页
     */
    override fun launchCourses(context: Context) {
        val courseRequest = WrapperCoursesRequest.get()
        // For a logged-in user, the ad screen is closed by finalAction. It runs once the role
        // query ends, whether the query succeeded or failed.
        if (courseRequest.isLogin()) {
            courseRequest.launcherActivityByRole(
                context,
                invokeTeacherAction = {
                    RouterFactory.navigation(context, "/courses/course_home_activity", true)
                },
                invokeStudentAction = {
                    RouterFactory.navigation(context, getNavPath(it), true)
                },
                finalAction = {
                    finishSourceActivity(context)
                }
            )
        } else {
            val grade = PreferenceUtils.getPrefString(context, "grade_selected_code", null)
            RouterFactory.navigation(context, getNavPath(grade))
            finishSourceActivity(context)
        }
    }

    /**
     * 广告页进入课程界面
     */
    private fun finishSourceActivity(context: Context) {
        // Compares the simple class name as a string, so the cast to Activity only happens for
        // that one screen.
        if (context.javaClass.simpleName == "CommonAdActivity") {
            (context as Activity).finish()
        }
    }

    /**
     * 获取课程中心分享信息
     */
    override fun getCourseShareContent(shareKey: String): Observable<ConfigInfo> {
        return WrapperCoursesRequest.get().queryShareContent(shareKey)
    }

    override fun toLogin(callback: () -> Unit) {
        // checkLogin runs the callback at once when already logged in; otherwise it hands the
        // callback to a ToLoginListener for after login.
        WrapperCoursesRequest.get().checkLogin(callback)
    }

}
