/*
 * Wraps course network and login calls in one lazily created instance. queryUserRole fetches the
 * user's course profile, caches grade, role and ids in preferences and shows a loading dialog.
 * launcherActivityByRole subscribes to it and passes the result to subscribeCourseUserInfo, which
 * picks the teacher, student or denied action by auth_id. Login checks and account calls go to the
 * injected user-info service.
 */
package com.lorverio.lib.courses

import android.app.Activity
import android.content.Context
import com.evmetro.common.service.order.IOrderService
import com.evmetro.common.service.user.UserInfoService
import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.CourseUserInfo
import com.evmetro.znj.login.entity.ConfigInfo
import com.lorverio.lib.core.base.BaseApplication
import com.lorverio.lib.core.lifecycle.ActivityStackManager
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.courses.common.Const
import com.lorverio.lib.utils.PreferenceUtils
import com.lorverio.lib.utils.ProgressUtil
import com.lorverio.lib.utils.ToastUtil
import com.lorverio.lib.utils.then
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * 格物课程的网络请求入口
 */
class WrapperCoursesRequest private constructor() {
    /**
     * Reading this field or userInfoService before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderService: IOrderService

    lateinit var userInfoService: UserInfoService

    companion object {
        @Volatile
        private var instance: WrapperCoursesRequest? = null

        fun get(): WrapperCoursesRequest = instance ?: WrapperCoursesRequest().also {
            instance = it
        }
    }

    /**
     * Injection runs in init, so the service fields are set before get() hands the instance out.
     */
    init {
        //由于 服务组件的注入存在 于WrapperCoursesRequest，当前为采用依赖注入的方式
        RouterFactory.inject(this)
    }

    private fun forceExitCourses() {
        val context = BaseApplication.getApplicationCtx()
        ToastUtil.showShortToast(context, R.string.courses_enter_permission_denied)
        ActivityStackManager.getInstance().killActivityByPackage("com.lorverio.lib.courses", "")
    }

    /**
     *  根据用户角色分发教师端或学生端的动作
     */
    fun subscribeCourseUserInfo(
            courseUserInfo: CourseUserInfo?,
            invokeTeacherAction: () -> Unit,
            invokeStudentAction: (String?) -> Unit, invokeDeniedPermissionAction: (() -> Unit)? = null
    ) {
        //无获取到用户会去角色强制退出课程
        if (courseUserInfo == null) {
            // A null profile, whether from a failed query or a missing result, takes the same exit
            // as an unknown role.
            forceExitCourses()
            invokeDeniedPermissionAction?.invoke()
            return
        }

        // For example, auth_id 96 takes the student branch with the saved grade code. Any value
        // not listed, including UNKNOWN 0, exits the courses.
        when (courseUserInfo.auth_id) {
            TEACHER -> invokeTeacherAction()
            STUDENT, SELLER, PARENT_SELLER_BOTH -> {
                val gradeCode = PreferenceUtils.getPrefString(BaseApplication.getApplicationCtx(), "grade_selected_code", null)
                invokeStudentAction(gradeCode)
            }
            else -> {
                forceExitCourses()
                invokeDeniedPermissionAction?.invoke()
            }
        }

    }

    /**
     *
     * 获取角色，并赋值
     */
    private fun queryUserRole(context: Context): Observable<CourseUserInfo> {
        val courseRequest = CourseRequest.instance()

        // Held weakly so the pending request does not keep the caller alive; each preference write
        // is skipped once it is gone.
        val activity = WeakReference(context)

        val mProgressUtils = ProgressUtil.instance()

        // The first subscribeOn runs the request on the io scheduler. The later main-thread one
        // makes doOnSubscribe show the dialog on the main thread, and doFinally closes it on
        // completion, error or disposal.
        return courseRequest.queryUserInfoDetail()
                .doOnNext {
                    // Grade fields are only overwritten when non-empty, so a previously chosen
                    // grade survives a profile without one. The role and tcic_user_id are written
                    // every time.
                    if (!it.grade_code.isNullOrEmpty()) {
                        activity.get()?.let { it1 -> PreferenceUtils.putPrefString(it1, "grade_selected_code", it.grade_code) }
                    }

                    if (!it.grade_name.isNullOrEmpty()) {
                        activity.get()?.let { it1 -> PreferenceUtils.putPrefString(it1, "grade_selected_name", it.grade_name) }
                    }

                    activity.get()?.let { it1 -> PreferenceUtils.putPrefInt(it1, "courses_user_role", it.auth_id) }
                    activity.get()?.let { it1 -> PreferenceUtils.putPrefString(it1, "tcic_user_id", it.tcic_user_id) }
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { activity.get()?.let { it1 -> mProgressUtils.showLoading(it1) } }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mProgressUtils.dismiss()
                }
    }

    /**
     * 获取用户信息详细 的信息  快速启动教师端页面   或者 用户端页面
     */
    internal fun launcherActivityByRole(
            context: Context,
            invokeTeacherAction: () -> Unit,
            invokeStudentAction: (String?) -> Unit, invokeDeniedPermissionAction: (() -> Unit)? = null, finalAction: (() -> Unit)? = null
    ) {
        // finalAction runs once the query terminates either way, after the role action has been
        // dispatched.
        queryUserRole(context).doFinally {
            if (finalAction != null) {
                finalAction()
            }
        }
                .subscribe({
                    subscribeCourseUserInfo(it, invokeTeacherAction, invokeStudentAction, invokeDeniedPermissionAction)
                }, {
                    // A failed query is treated like a missing profile: a toast, the course exit
                    // and the denied action.
                    subscribeCourseUserInfo(null, invokeTeacherAction, invokeStudentAction, invokeDeniedPermissionAction)
                })

    }

    /**
     * 去登录
     */
    internal fun toLogin(callback: () -> Unit) {
        // Unlike checkLogin, this always opens login, even for a user who is already logged in.
        userInfoService.toLogin(ToLoginListener(this, callback))
    }

    /**
     * 做登录校验
     */
    internal fun checkLogin(callback: () -> Unit) {
        if (isLogin()) {
            callback()
        } else {
            userInfoService.toLogin(ToLoginListener(this, callback))
        }
    }

    fun isLogin() =
            userInfoService.isLogin()

    internal fun getUid(): Int = get().userInfoService.uid

    internal val nickName: String? get() = userInfoService.nickname

    internal val headerImg: String? get() = userInfoService.headUrl

    /**
     * Returns the role saved by queryUserRole, with UNKNOWN (0) passed as the default for a user
     * whose role was never stored.
     */
    internal val role: Int? get() {
        return PreferenceUtils.getPrefInt(BaseApplication.getApplicationCtx(), "courses_user_role", UNKNOWN)
    }

    /**
     * 广告页面 启动跳转
     */
    fun launcherAdNavigation(linkType: Int, resourcesId: Int, linkUrl: String, linkTo: Int, linkModule: Int) {
        userInfoService.launcherAdNavigation(linkType, resourcesId, linkUrl, linkTo, linkModule)
    }

    /**
     * 余额充值
     */
    fun toBalanceRecharge(activity: Activity) {
        userInfoService.toBalanceRecharge(activity)
    }

    /**
     *  获取分享内容
     */
    internal fun queryShareContent(shareKey: String): Observable<ConfigInfo> {
        // Always queries with the student role constant, whatever the current user's role.
        return CourseRequest.instance().getConfigDataByKey(Const.ROLE_STUDENT, shareKey)
    }

    fun logout(): Observable<Boolean> {
        return userInfoService.loginOut()
    }

}

const val COURSES_PACKAGE_NAME = "com.lorverio.lib.courses"

/**
 * The role codes compared with auth_id are 8, 32 and 64, each a single bit. PARENT_SELLER_BOTH is
 * 96, the student and seller bits set together.
 */
internal const val UNKNOWN = 0
internal const val TEACHER = 1 shl 3
internal const val STUDENT = 1 shl 5
internal const val SELLER = 1 shl 6
internal const val PARENT_SELLER_BOTH = 0b0110_0000


/**
 * Routes to grade setting when the code is null or empty, otherwise to the user index. The Elvis
 * operator supplies the index route whenever then yields null.
 */
fun getNavPath(gradeCode: String?): String = gradeCode.isNullOrEmpty().then("/courses/user_grade_settting") ?: "/courses/user_index_activity"
