/*
 * Collects path constants for course screens, fragments and a service, covering student, teacher
 * and tablet views. Every value is the private BASE prefix, a slash and a lower-case segment, so
 * each resolves at compile time to a string such as "/courses/teacher_summary". Being const val,
 * the values are inlined into callers, so changing one takes effect only in code that is
 * recompiled.
 */
package com.lorverio.lib.res

/**
 * Segments mostly equal the constant name in lower case, but not always: COURSES_SERVICE resolves
 * to "/courses/course_service" and USER_SHOPPING_CART_LIST to "/courses/user_shopping_cart", so
 * read the value here rather than deriving it from a name. All values are distinct, and
 * USER_INDEX_MY_FRAGMENT and USER_INDEX_ACTIVITY share a description but not a value.
 */
object CoursesHub {
    /**
     * Private, so callers only ever see full paths; changing it moves every path in this object at
     * once, e.g. COURSE_HOME_ACTIVITY would no longer be "/courses/course_home_activity".
     */
    private const val BASE = "/courses"

    /**
     * 课程主页
     */
    const val COURSE_HOME_ACTIVITY = "$BASE/course_home_activity"

    /**
     * 课程服务
     */
    const val COURSES_SERVICE = "$BASE/course_service"

    /**
     * 平板课程首页
     */
    const val TABLET_LESSON_INDEX = "$BASE/tablet_lesson_index"

    /**
     * 平板作业
     */
    const val TABLET_HOMEWORK = "$BASE/tablet_homework"

    /**
     * 平板填写评语
     */
    const val TABLET_DO_COMMENT = "$BASE/tablet_do_comment"

    /**
     * 平板查看评语
     */
    const val TABLET_CHECK_COMMENT = "$BASE/tablet_check_comment"

    /**
     * 用户中心
     */
    const val USER_INDEX_MY_FRAGMENT = "$BASE/user_index_my_fragment"

    /**
     * 用户中心
     */
    const val USER_INDEX_ACTIVITY = "$BASE/user_index_activity"
    /**
     * 学年设置
     */
    const val USER_GRADE_SETTTING = "$BASE/user_grade_settting"
    /**
     * 课程银行
     */
    const val USER_CLASS_HOUR = "$BASE/user_class_hour"
    /**
     * 兑换课程
     */
    const val USER_EXCHANGE_HOUR = "$BASE/user_exchange_hour"
    /**
     * 我要投诉
     */
    const val USER_COMPLAIN = "$BASE/user_complain"
    /**
     * 投诉详情
     */
    const val USER_CHECK_COMMENT = "$BASE/user_check_comment"
    /**
     * 投诉建议
     */
    const val USER_DO_COMMENT = "$BASE/user_do_comment"
    /**
     * 开学课程表
     */
    const val USER_CLASS_SCHEDULE = "$BASE/user_class_schedule"
    /**
     * 课程选择
     */
    const val USER_CLASS_DETAIL = "$BASE/user_class_detail"
    /**
     * 选择顾问
     */
    const val USER_ADVISER_DETAIL = "$BASE/user_adviser_detail"
    /**
     * 家庭作业
     */
    const val USER_HOMEWORK = "$BASE/user_homework"
    /**
     * 邀请好友奖励
     */
    const val USER_INVITE_AWARD = "$BASE/user_invite_award"
    /**
     * 老师首页
     */
    const val TEACHER_SUMMARY = "$BASE/teacher_summary"
    /**
     * 我的订单
     */
    const val USER_ORDER_LIST = "$BASE/user_order_list"

    /**
     * 我的消息
     */
    const val TEACHER_MESSAGE = "$BASE/teacher_message"
    /**
     * 老师名下班级列表（课程表）
     */
    const val TEACHER_MY_STUDENTS= "$BASE/teacher_my_students"
    /**
     * 课程购物车列表
     */
    const val USER_SHOPPING_CART_LIST= "$BASE/user_shopping_cart"
    /**
     * 老师上课安排
     */
    const val TEACHER_LESSON_SCHEDULE = "$BASE/teacher_lesson_schedule"
    /**
     * 老师课程详情
     */
    const val TEACHER_CLASS_DETAIL = "$BASE/teacher_class_detail"
    /**
     * 老师布置作业
     */
    const val TEACHER_NEW_HOMEWORK = "$BASE/teacher_new_homework"
    /**
     * 老师查看作业
     */
    const val TEACHER_VIEW_HOMEWORK = "$BASE/teacher_view_homework"
    /**
     * 老师课时详情
     */
    const val TEACHER_WAGES_DETAIL = "$BASE/teacher_wages_detail"
    /**
     * 老师申请提现
     */
    const val TEACHER_WITHDRAWAL = "$BASE/teacher_withdrawal"
    /**
     * 老师提现详情
     */
    const val TEACHER_WITHDRAWAL_DETAIL = "$BASE/teacher_withdrawal_detail"
    /**
     * 学生申请提现
     */
    const val USER_WITHDRAWAL = "$BASE/user_withdrawal"
    /**
     * 学生提现详情
     */
    const val USER_WITHDRAWAL_DETAIL = "$BASE/user_withdrawal_detail"
    /**
     * 老师查看评语
     */
    const val TEACHER_CHECK_COMMENT = "$BASE/teacher_check_comment"
    /**
     * 学生课程约定
     */
    const val USER_STUDENT_AGREEMENT = "$BASE/user_student_agreement"
    /**
     * 课程兑换详情
     */
    const val USER_EXCHANGE_DETAIL = "$BASE/user_exchange_detail"
}
