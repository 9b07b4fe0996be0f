/*
 * Wraps a Retrofit-generated CourseService in one lazily created instance, so callers reach
 * course, homework, order, payment, withdrawal and message endpoints through a single object.
 * Almost every method passes its arguments on unchanged and returns the service's RxJava
 * Observable, so no request is sent until a caller subscribes. A few methods do small work first:
 * login builds a parameter map, and several pick between two service calls or two fixed endpoint
 * addresses based on an int argument. Only queryUserInfo sets a scheduler itself; for every other
 * method the caller must choose subscribeOn and observeOn.
 */
package com.evmetro.entity;

import com.evmetro.entity.course.AdInfo;
import com.evmetro.entity.course.AdviserDetailInfo;
import com.evmetro.entity.course.AttendClassInfo;
import com.evmetro.entity.course.BalanceInfo;
import com.evmetro.entity.course.ClassDetailInfo;
import com.evmetro.entity.course.ClassHourCount;
import com.evmetro.entity.course.ClassInfo;
import com.evmetro.entity.course.CommonConfigInfo;
import com.evmetro.entity.course.CourseMsgInfo;
import com.evmetro.entity.course.CoursePreviewInfo;
import com.evmetro.entity.course.CourseUserInfo;
import com.evmetro.entity.course.ExchangeInfo;
import com.evmetro.entity.course.ExperienceInfo;
import com.evmetro.entity.course.GradeInfo;
import com.evmetro.entity.course.InviteAwardInfo;
import com.evmetro.entity.course.InviteStatisticalInfo;
import com.evmetro.entity.course.LessonInfo;
import com.evmetro.entity.course.LessonProcessInfo;
import com.evmetro.entity.course.OrderDetailInfo;
import com.evmetro.entity.course.OrderInfo;
import com.evmetro.entity.course.PaginationInfo;
import com.evmetro.entity.course.PayResponseInfo;
import com.evmetro.entity.course.PayTypeInfo;
import com.evmetro.entity.course.ShoppingCartInfo;
import com.evmetro.entity.course.StudentInfo;
import com.evmetro.entity.course.UnreadNumInfo;
import com.evmetro.entity.course.ViewCommentInfo;
import com.evmetro.entity.course.ViewHomeworkInfo;
import com.evmetro.entity.course.WagesInfo;
import com.evmetro.entity.course.WebSiteConfigInfo;
import com.evmetro.entity.course.WithdrawalCountInfo;
import com.evmetro.entity.course.WithdrawalInfo;
import com.evmetro.znj.login.entity.ConfigInfo;
import com.lorverio.lib.entity.MMVoid;
import com.lorverio.lib.http.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseRequest {

    /**
     * Created once in the constructor from RetrofitManager's shared instance; every public method
     * delegates to this proxy.
     */
    private final CourseService mApiService;
    /**
     * Cached single instance, set on the first call to instance() and returned unchanged
     * afterwards.
     */
    private static CourseRequest instance;

    private CourseRequest() {
        mApiService = RetrofitManager.getInstance().create(CourseService.class);
    }

    /**
     * Uses a null check to create the object on first use, so the service proxy is built only once
     * and later calls return the same CourseRequest.
     */
    public static CourseRequest instance() {
        if (instance == null) {
            instance = new CourseRequest();
        }

        return instance;
    }

    /**
     * Puts the credentials into a new map on each call instead of passing them as separate
     * arguments, while accountType is passed next to the map. With loginName "a" and password "b",
     * the map holds three entries: logintype 1, loginname a and password b.
     */
    public Observable<MMVoid> login(String accountType, String loginName, String password) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("logintype", 1);//密码登录
        parameters.put("loginname", loginName);
        parameters.put("password", password);
        return mApiService.login(accountType, parameters);
    }

    /**
     * Unlike the other methods, this one subscribes on the io scheduler itself, so callers only
     * need to choose where the result is observed.
     */
    public Observable<MMVoid> queryUserInfo(String accountType, String accountId) {
        return mApiService.queryUserInfo().subscribeOn(Schedulers.io());
    }

    /**
     * No range check is made on pageIndex or pageSize, so zero or negative values reach the
     * service exactly as given; the same holds for every paged method below.
     */
    public Observable<PaginationInfo<ClassInfo>> studentCourseList(int pageIndex, int pageSize) {
        return mApiService.studentCourseList(pageIndex, pageSize);
    }

    public Observable<List<CoursePreviewInfo>> studentCoursePreview(String date) {
        return mApiService.studentCoursePreview(date);
    }

    /**
     * Student counterpart of getTeacherMonthArrangeLesson; the two differ only in which service
     * method receives yearMonth, and the string's format is not checked here.
     */
    public Observable<List<Integer>> getMonthArrangeLesson(String yearMonth) {
        return mApiService.getStudentMonthArrangeLesson(yearMonth);
    }

    public Observable<List<LessonInfo>> getStudentLessonList(String date, String courseId, int pageIndex,
            int pageSize) {
        return mApiService.getStudentLessonList(date, courseId, pageIndex, pageSize);
    }

    public Observable<ClassDetailInfo> getStudentClassDetail(String classId) {
        return mApiService.getStudentClassDetail(classId);
    }

    public Observable<MMVoid> addComplain(String courseId, String content, String adviser,
            String teacher) {
        return mApiService.addComplain(courseId, content, adviser, teacher);
    }

    public Observable<List<AdInfo>> queryUserHomeAd(String position) {
        return mApiService.queryAd(position);
    }

    public Observable<PaginationInfo<ExperienceInfo>> queryExperienceList(String gradeCode, int pageIndex, int pageSize) {
        return mApiService.queryExperienceList(gradeCode, pageIndex, pageSize);
    }

    public Observable<List<GradeInfo>> queryGradeList() {
        return mApiService.queryGradeData();
    }

    public Observable<CourseUserInfo> queryUserInfoDetail() {
        return mApiService.queryUserInfoDetail();
    }

    public Observable<ViewHomeworkInfo> getStudentHomework(String classId) {
        return mApiService.getStudentHomework(classId);
    }

    public Observable<MMVoid> submitHomework(String classId, String content, String attachment) {
        return mApiService.submitHomework(classId, content, attachment);
    }

    public Observable<ClassHourCount> queryUserClassHour() {
        return mApiService.queryUserClassHour();
    }

    public Observable<MMVoid> editStudentHomework(String homeworkId, String content, String attachment) {
        return mApiService.editStudentHomework(homeworkId, content, attachment);
    }

    public Observable<ViewCommentInfo> getMyComments(String classId, String lessonId) {
        return mApiService.getMyComments(classId, lessonId);
    }

    public Observable<MMVoid> submitStudentComment(String classId, String lessonId, String content) {
        return mApiService.submitStudentComment(classId, lessonId, content);
    }

    public Observable<PaginationInfo<ShoppingCartInfo>> shoppingCartList(int pageIndex, int pageSize) {
        return mApiService.getShoppingCartList(pageIndex, pageSize);
    }

    public Observable<Integer> shoppingCartCount() {
        return mApiService.getShoppingCartCount();
    }

    /**
     * All cart ids arrive as one string that is forwarded as is, so removing several entries at
     * once depends on how the caller formats that string.
     */
    public Observable<MMVoid> deleteShoppingCart(String cartIds) {
        return mApiService.deleteShoppingCartById(cartIds);
    }

    public Observable<PaginationInfo<OrderInfo>> orderList(String statusAlias, int pageIndex, int pageSize) {
        return mApiService.getOrderList(statusAlias, pageIndex, pageSize);
    }

    public Observable<OrderDetailInfo> orderDetail(String orderId) {
        return mApiService.getOrderDetail(orderId);
    }

    public Observable<MMVoid> deleteOrder(String orderId) {
        return mApiService.deleteOrder(orderId);
    }

    public Observable<MMVoid> cancelOrder(String orderId) {
        return mApiService.cancelOrder(orderId);
    }

    public Observable<List<PayTypeInfo>> getPayTypeList() {
        return mApiService.getPayTypeList();
    }

    /**
     * The caller builds the whole parameter map; nothing is added or checked here, so the map must
     * already hold every field the payment call needs. goOnPay below follows the same rule.
     */
    public Observable<PayResponseInfo> payOrder(Map<String, Object> parameters) {
        return mApiService.payOrder(parameters);
    }

    public Observable<PayResponseInfo> goOnPay(Map<String, Object> parameters) {
        return mApiService.goOnPay(parameters);
    }

    /**
     * Always passes the fixed argument 1 to getTeacherAd; callers cannot ask for any other value
     * through this wrapper.
     */
    public Observable<List<AdInfo>> getTeacherUGCAd() {
        return mApiService.getTeacherAd(1);
    }


    public Observable<MMVoid> queryWeChatAccessToken(String code) {
        return mApiService.queryWeChatAccessToken(code);
    }

    /**
     * Hard-codes the config key, so this wrapper can only fetch that one common-config entry.
     */
    public Observable<CommonConfigInfo> getCommonConfigOfTeacherAgreement() {
        return mApiService.getCommonConfig("tutorAgreement");
    }

    public Observable<List<LessonInfo>> getTeacherLessonList(String date, String courseId, int pageIndex,
            int pageSize) {
        return mApiService.getTeacherLessonList(date, courseId, pageIndex, pageSize);
    }

    /**
     * lessonId is an int here, while the other lesson-related methods take ids as strings.
     */
    public Observable<AttendClassInfo> queryAttendClassParam(int lessonId, String password) {
        return mApiService.queryAttendClassParam(lessonId, password);
    }

    public Observable<LessonProcessInfo> getLessonProcess(String date) {
        return mApiService.getLessonProcess(date);
    }

    public Observable<UnreadNumInfo> getUnreadNum() {
        return mApiService.getUnreadNum();
    }

    public Observable<UnreadNumInfo> getStudentUnreadCount() {
        return mApiService.getStudentUnreadCount();
    }

    public Observable<List<Integer>> getTeacherMonthArrangeLesson(String yearMonth) {
        return mApiService.getTeacherMonthArrangeLesson(yearMonth);
    }

    public Observable<ClassDetailInfo> getTeacherClassDetail(String classId) {
        return mApiService.getTeacherClassDetail(classId);
    }

    public Observable<AdviserDetailInfo> queryAdviserInfoDetail(String uid) {
        return mApiService.queryAdviserInfoDetail(uid);
    }

    /**
     * Only type 1 calls getConfigDataByKey; any other value, such as 0 or 2, goes to
     * getTeacharConfigByKey. For example, getConfigDataByKey(2, k) sends k to the second call, and
     * an unexpected type is not rejected.
     */
    public Observable<ConfigInfo> getConfigDataByKey(int type, String key) {
        if (type == 1) {
            return mApiService.getConfigDataByKey(key);
        } else {
            return mApiService.getTeacharConfigByKey(key);
        }
    }

    public Observable<InviteStatisticalInfo> getInviteStatisticalData() {
        return mApiService.getInviteStatisticalData();
    }

    public Observable<MMVoid> submitExchange(String lessonId, String num) {
        return mApiService.submitExchange(lessonId, num);
    }

    public Observable<PaginationInfo<ExchangeInfo>> queryExchangeDetail(int pageIndex, int pageSize) {
        return mApiService.queryExchangeDetail(pageIndex, pageSize);
    }

    /**
     * Same rule as getConfigDataByKey: type 1 selects the Stu count call, and every other value
     * selects the teacher call.
     */
    public Observable<WithdrawalCountInfo> queryWithdrawalCount(int type) {
        if (type == 1) {
            return mApiService.queryStuWithdrawalCount();
        } else {
            return mApiService.queryTeacherWithdrawalCount();
        }
    }

    /**
     * Follows the same type rule as queryWithdrawalCount, so a caller should pass one flag value
     * consistently to get matching counts and lists.
     */
    public Observable<List<WithdrawalInfo>> queryWithdrawalList(int type, int pageIndex, int pageSize) {
        if (type == 1) {
            return mApiService.queryStuWithdrawalList(pageIndex, pageSize);
        } else {
            return mApiService.queryTeacherWithdrawalList(pageIndex, pageSize);
        }
    }

    /**
     * Follows the same type rule as the other withdrawal methods; amount stays a string and is not
     * parsed or validated here, so format checks belong to the caller or the service.
     */
    public Observable<MMVoid> submitWithdrawal(int type, String amount) {
        if (type == 1) {
            return mApiService.submitStuWithdrawal(amount);
        } else {
            return mApiService.submitTeacherWithdrawal(amount);
        }
    }

    public Observable<AdviserDetailInfo> queryTeacherInfoDetail() {
        return mApiService.queryTeacherInfoDetail();
    }

    public Observable<List<WagesInfo>> queryWagesList(int pageIndex, int pageSize) {
        return mApiService.queryWagesList(pageIndex, pageSize);
    }

    /**
     * Here the tested value is 2, while getConfigDataByKey and the withdrawal methods test for 1,
     * so a caller that reuses one flag for both groups must check which value each method expects.
     * One service method covers both account kinds because the full endpoint address is passed in
     * as its first argument; any value other than 2 uses the second address.
     */
    public Observable<List<CourseMsgInfo>> queryCourseMessages(int accountType, int pageIndex, int pageSize) {
        if (accountType == 2) {
            return mApiService.queryCourseMessages("https://course.example/teacher/message/list", pageIndex, pageSize);
        } else {
            return mApiService.queryCourseMessages("https://course.example/student/message/list", pageIndex, pageSize);
        }
    }

    /**
     * Uses the same accountType rule as queryCourseMessages, with 2 choosing the first fixed
     * address. Passing the same accountType to both methods keeps the cleared counts in step with
     * the listed messages.
     */
    public Observable<MMVoid> clearUnReadMessages(int accountType) {
        if (accountType == 2) {
            return mApiService.clearUnReadMessages("https://course.example/teacher/message/clearUnreadNum");
        } else {
            return mApiService.clearUnReadMessages("https://course.example/student/message/clearUnreadNum");
        }
    }

    public Observable<PaginationInfo<InviteAwardInfo>> queryInviteAwardList(int pageIndex, int pageSize) {
        return mApiService.queryInviteAwardList(pageIndex, pageSize);
    }

    public Observable<MMVoid> newSummary(String classId, String summaryContent) {
        return mApiService.newSummary(classId, summaryContent);
    }

    public Observable<ViewCommentInfo> getStudentComments(String courseId, String lessonId) {
        return mApiService.getStudentComments(courseId, lessonId);
    }

    public Observable<ViewHomeworkInfo> teacherViewHomework(String classId) {
        return mApiService.teacherViewHomework(classId);
    }

    public Observable<MMVoid> newHomework(String classId, String homeworkContent, String homeworkFiles) {
        return mApiService.newHomework(classId, homeworkContent, homeworkFiles);
    }

    public Observable<PaginationInfo<StudentInfo>> getMyStudents(int pageIndex, int pageSize) {
        return mApiService.getMyStudents(pageIndex, pageSize);
    }

    public Observable<BalanceInfo> queryBalance() {
        return mApiService.queryBalance();
    }

    /**
     * Holds no state between sendSms and checkValidateCode, and both forward their type string
     * unchanged, so the caller must pass the same type to both when checking the code that was
     * sent.
     */
    public Observable<MMVoid> sendSms(String type) {
        return mApiService.sendSms(type);
    }

    public Observable<MMVoid> checkValidateCode(String type, String code) {
        return mApiService.checkValidateCode(type, code);
    }

    /**
     * The service method called is getStudentCommonConfig, and website_key is forwarded to it
     * unchanged.
     */
    public Observable<WebSiteConfigInfo> getWebSiteInfo(String website_key) {
        return mApiService.getStudentCommonConfig(website_key);
    }
}
