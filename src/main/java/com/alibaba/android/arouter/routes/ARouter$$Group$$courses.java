/*
 * Fills ARouter's route table for the "courses" group, mapping each path string to a RouteMeta
 * that names the target class, its group, the parameter names that can be injected into it, a
 * priority and an integer extra. The table is reached through the root table, which maps "courses"
 * to this class, and loadInto puts its entries into the map it is handed when a path in the group
 * is first resolved. Two entries are providers that also appear in the courses provider table
 * under their interface names; the rest open activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorverio.lib.courses.CourseHomeActivity;
import com.lorverio.lib.courses.CoursesServiceImpl;
import com.lorverio.lib.courses.OrderServiceImpl;
import com.lorverio.lib.courses.cloudclass.CloudClassIndexActivity;
import com.lorverio.lib.courses.cloudclass.comment.CloudClassCommentActivity;
import com.lorverio.lib.courses.cloudclass.comment.CloudClassViewCommentActivity;
import com.lorverio.lib.courses.cloudclass.homework.CloudClassHomeworkActivity;
import com.lorverio.lib.courses.teacher.classes.comment.TeacherCheckCommentActivity;
import com.lorverio.lib.courses.teacher.classes.detail.TeacherClassDetailActivity;
import com.lorverio.lib.courses.teacher.classes.homework.TeacherNewHomeworkActivity;
import com.lorverio.lib.courses.teacher.classes.homework.TeacherViewHomeworkActivity;
import com.lorverio.lib.courses.teacher.classes.schedule.TeacherClassScheduleActivity;
import com.lorverio.lib.courses.teacher.classes.students.MyStudentsActivity;
import com.lorverio.lib.courses.teacher.classes.summary.TeacherSummaryActivity;
import com.lorverio.lib.courses.teacher.message.CourseMessageActivity;
import com.lorverio.lib.courses.teacher.mine.WagesDetailActivity;
import com.lorverio.lib.courses.teacher.mine.WithdrawalActivity;
import com.lorverio.lib.courses.teacher.mine.WithdrawalDetailActivity;
import com.lorverio.lib.courses.user.GradeSettingActivity;
import com.lorverio.lib.courses.user.UserIndexActivity;
import com.lorverio.lib.courses.user.classes.comment.CommentActivity;
import com.lorverio.lib.courses.user.classes.comment.MyCommentActivity;
import com.lorverio.lib.courses.user.classes.complain.ComplainActivity;
import com.lorverio.lib.courses.user.classes.detail.ClassDetailActivity;
import com.lorverio.lib.courses.user.classes.homework.HomeworkActivity;
import com.lorverio.lib.courses.user.classes.schedule.ClassScheduleActivity;
import com.lorverio.lib.courses.user.my.adviser.AdviserActivity;
import com.lorverio.lib.courses.user.my.agreement.StudentAgreementActivity;
import com.lorverio.lib.courses.user.my.classhour.MyClassHourActivity;
import com.lorverio.lib.courses.user.my.invite.ExchangeDetailActivity;
import com.lorverio.lib.courses.user.my.invite.ExchangeHourActivity;
import com.lorverio.lib.courses.user.my.invite.InviteAwardActivity;
import com.lorverio.lib.courses.user.my.invite.StuWithdrawalActivity;
import com.lorverio.lib.courses.user.my.invite.StuWithdrawalDetailActivity;
import com.lorverio.lib.courses.user.order.UserOrderListActivity;
import com.lorverio.lib.courses.user.order.UserShoppingCartActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no state: each call puts the same 36 entries, so a second call only replaces them with
 * entries of identical content.
 */
public class ARouter$$Group$$courses implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups go by the map key while the RouteMeta carries the path onward, so key and path
    // argument must match. Priority -1 is used for every route here. -2147483648 is
    // Integer.MIN_VALUE, which has only the sign bit set, so a bit test against 1 or 1073741824 on
    // it gives zero.
    atlas.put("/courses/course_home_activity", RouteMeta.build(RouteType.ACTIVITY, CourseHomeActivity.class, "/courses/course_home_activity", "courses", null, -1, -2147483648));
    // Resolving a PROVIDER path yields the service instance instead of starting an activity; the
    // courses provider table indexes the same class under the ICoursesService name with this path.
    atlas.put("/courses/course_service", RouteMeta.build(RouteType.PROVIDER, CoursesServiceImpl.class, "/courses/course_service", "courses", null, -1, -2147483648));
    // The parameter map lists the names autowiring may inject into the target, each paired with
    // the type code it is read as; all four keys here share code 8, as do most keys in this table.
    atlas.put("/courses/tablet_check_comment", RouteMeta.build(RouteType.ACTIVITY, CloudClassViewCommentActivity.class, "/courses/tablet_check_comment", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); put("progress", 8); put("className", 8); put("courseId", 8); }}, -1, -2147483648));
    // The user_do_comment route declares these same eight names with the same codes, so one set of
    // extras fits both targets.
    atlas.put("/courses/tablet_do_comment", RouteMeta.build(RouteType.ACTIVITY, CloudClassCommentActivity.class, "/courses/tablet_do_comment", "courses", new HashMap<String, Integer>() {{put("adviserNickname", 8); put("teacherNickname", 8); put("adviserAvatar", 8); put("lessonId", 8); put("progress", 8); put("className", 8); put("courseId", 8); put("teacherAvatar", 8); }}, -1, -2147483648));
    atlas.put("/courses/tablet_homework", RouteMeta.build(RouteType.ACTIVITY, CloudClassHomeworkActivity.class, "/courses/tablet_homework", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); }}, -1, -2147483648));
    // Extra 1 sets only the lowest bit, unlike the default Integer.MIN_VALUE; teacher_message,
    // teacher_wages_detail and teacher_withdrawal_detail carry the same value.
    atlas.put("/courses/tablet_lesson_index", RouteMeta.build(RouteType.ACTIVITY, CloudClassIndexActivity.class, "/courses/tablet_lesson_index", "courses", null, -1, 1));
    atlas.put("/courses/teacher_check_comment", RouteMeta.build(RouteType.ACTIVITY, TeacherCheckCommentActivity.class, "/courses/teacher_check_comment", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); put("progress", 8); put("className", 8); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/courses/teacher_class_detail", RouteMeta.build(RouteType.ACTIVITY, TeacherClassDetailActivity.class, "/courses/teacher_class_detail", "courses", new HashMap<String, Integer>() {{put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/courses/teacher_lesson_schedule", RouteMeta.build(RouteType.ACTIVITY, TeacherClassScheduleActivity.class, "/courses/teacher_lesson_schedule", "courses", null, -1, -2147483648));
    // intent_key_role is declared with type code 3, unlike the code 8 used by lessonId, courseId
    // and the other keys here, so the value passed under it must be of the type code 3 denotes.
    atlas.put("/courses/teacher_message", RouteMeta.build(RouteType.ACTIVITY, CourseMessageActivity.class, "/courses/teacher_message", "courses", new HashMap<String, Integer>() {{put("intent_key_role", 3); }}, -1, 1));
    atlas.put("/courses/teacher_my_students", RouteMeta.build(RouteType.ACTIVITY, MyStudentsActivity.class, "/courses/teacher_my_students", "courses", null, -1, -2147483648));
    atlas.put("/courses/teacher_new_homework", RouteMeta.build(RouteType.ACTIVITY, TeacherNewHomeworkActivity.class, "/courses/teacher_new_homework", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); }}, -1, -2147483648));
    atlas.put("/courses/teacher_summary", RouteMeta.build(RouteType.ACTIVITY, TeacherSummaryActivity.class, "/courses/teacher_summary", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/courses/teacher_view_homework", RouteMeta.build(RouteType.ACTIVITY, TeacherViewHomeworkActivity.class, "/courses/teacher_view_homework", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); }}, -1, -2147483648));
    atlas.put("/courses/teacher_wages_detail", RouteMeta.build(RouteType.ACTIVITY, WagesDetailActivity.class, "/courses/teacher_wages_detail", "courses", null, -1, 1));
    atlas.put("/courses/teacher_withdrawal", RouteMeta.build(RouteType.ACTIVITY, WithdrawalActivity.class, "/courses/teacher_withdrawal", "courses", null, -1, -2147483648));
    atlas.put("/courses/teacher_withdrawal_detail", RouteMeta.build(RouteType.ACTIVITY, WithdrawalDetailActivity.class, "/courses/teacher_withdrawal_detail", "courses", null, -1, 1));
    // Extra 1073741825 is 1073741824 + 1, bit 30 plus bit 0, the same two numbers registered as
    // interceptor priorities; the class hour, class schedule, invite award, order list and
    // shopping cart routes carry it too.
    atlas.put("/courses/user_adviser_detail", RouteMeta.build(RouteType.ACTIVITY, AdviserActivity.class, "/courses/user_adviser_detail", "courses", null, -1, 1073741825));
    atlas.put("/courses/user_check_comment", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/courses/user_check_comment", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/courses/user_class_detail", RouteMeta.build(RouteType.ACTIVITY, ClassDetailActivity.class, "/courses/user_class_detail", "courses", new HashMap<String, Integer>() {{put("courseId", 8); }}, -1, -2147483648));
    atlas.put("/courses/user_class_hour", RouteMeta.build(RouteType.ACTIVITY, MyClassHourActivity.class, "/courses/user_class_hour", "courses", null, -1, 1073741825));
    atlas.put("/courses/user_class_schedule", RouteMeta.build(RouteType.ACTIVITY, ClassScheduleActivity.class, "/courses/user_class_schedule", "courses", null, -1, 1073741825));
    // Takes five of the comment keys, leaving out lessonId, progress and className.
    atlas.put("/courses/user_complain", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/courses/user_complain", "courses", new HashMap<String, Integer>() {{put("adviserNickname", 8); put("teacherNickname", 8); put("adviserAvatar", 8); put("courseId", 8); put("teacherAvatar", 8); }}, -1, -2147483648));
    atlas.put("/courses/user_do_comment", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/courses/user_do_comment", "courses", new HashMap<String, Integer>() {{put("adviserNickname", 8); put("teacherNickname", 8); put("adviserAvatar", 8); put("lessonId", 8); put("progress", 8); put("className", 8); put("courseId", 8); put("teacherAvatar", 8); }}, -1, -2147483648));
    atlas.put("/courses/user_exchange_detail", RouteMeta.build(RouteType.ACTIVITY, ExchangeDetailActivity.class, "/courses/user_exchange_detail", "courses", null, -1, -2147483648));
    atlas.put("/courses/user_exchange_hour", RouteMeta.build(RouteType.ACTIVITY, ExchangeHourActivity.class, "/courses/user_exchange_hour", "courses", null, -1, -2147483648));
    atlas.put("/courses/user_grade_settting", RouteMeta.build(RouteType.ACTIVITY, GradeSettingActivity.class, "/courses/user_grade_settting", "courses", null, -1, -2147483648));
    atlas.put("/courses/user_homework", RouteMeta.build(RouteType.ACTIVITY, HomeworkActivity.class, "/courses/user_homework", "courses", new HashMap<String, Integer>() {{put("lessonId", 8); }}, -1, -2147483648));
    atlas.put("/courses/user_index_activity", RouteMeta.build(RouteType.ACTIVITY, UserIndexActivity.class, "/courses/user_index_activity", "courses", null, -1, -2147483648));
    atlas.put("/courses/user_invite_award", RouteMeta.build(RouteType.ACTIVITY, InviteAwardActivity.class, "/courses/user_invite_award", "courses", null, -1, 1073741825));
    atlas.put("/courses/user_order_list", RouteMeta.build(RouteType.ACTIVITY, UserOrderListActivity.class, "/courses/user_order_list", "courses", null, -1, 1073741825));
    atlas.put("/courses/user_shopping_cart", RouteMeta.build(RouteType.ACTIVITY, UserShoppingCartActivity.class, "/courses/user_shopping_cart", "courses", null, -1, 1073741825));
    // Same single code-3 key as teacher_message, but with the default extra instead of 1.
    atlas.put("/courses/user_student_agreement", RouteMeta.build(RouteType.ACTIVITY, StudentAgreementActivity.class, "/courses/user_student_agreement", "courses", new HashMap<String, Integer>() {{put("intent_key_role", 3); }}, -1, -2147483648));
    atlas.put("/courses/user_withdrawal", RouteMeta.build(RouteType.ACTIVITY, StuWithdrawalActivity.class, "/courses/user_withdrawal", "courses", null, -1, -2147483648));
    atlas.put("/courses/user_withdrawal_detail", RouteMeta.build(RouteType.ACTIVITY, StuWithdrawalDetailActivity.class, "/courses/user_withdrawal_detail", "courses", null, -1, -2147483648));
    // Its group is "courses" though the path begins with "/order/", so this entry lives in the
    // courses table; the courses provider table indexes it under IOrderService with the same path
    // and group.
    atlas.put("/order/order_service", RouteMeta.build(RouteType.PROVIDER, OrderServiceImpl.class, "/order/order_service", "courses", null, -1, -2147483648));
  }
}
