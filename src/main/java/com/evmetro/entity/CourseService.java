/*
 * Declares the course platform's HTTP endpoints as a Retrofit interface, from which Retrofit
 * builds a client whose calls each return an RxJava Observable of the decoded response body. GET
 * methods put their arguments into the query string through @Query. @FormUrlEncoded POST methods
 * send their arguments as a form body through @Field or @FieldMap. Most URLs are absolute, so they
 * do not use the Retrofit base URL. Methods marked with a bare @GET or @POST take their whole
 * address at call time through @Url. The Retrofit instance that creates this interface needs an
 * RxJava 2 call adapter, and a converter that can produce each entity type named here.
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Student and teacher variants of one feature, such as lesson lists, month schedules, class
 * detail, homework views and withdrawals, use the same method shapes and differ only in the
 * student/ or teacher/ path segment, so the caller picks the variant that matches the signed-in
 * role. Int page and pageSize values are always written to the query. A String argument that is
 * null is left out of the query or form entirely rather than sent empty; for example,
 * getStudentLessonList(null, "7", 1, 20) requests
 * student/lesson/getList?courseId=7&page=1&pageSize=20. Endpoints typed MMVoid are called for
 * their side effect, and the caller does not read a typed body from them.
 */
public interface CourseService {
    //课程
    @GET("https://course.example/users/findUserInfoById")
    Observable<MMVoid> queryUserInfo();
    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("https://course.example/api/user/detail")
    Observable<CourseUserInfo> queryUserInfoDetail();
    /**
     * 获取用户余额
     *
     * @return
     */
    @GET("https://course.example/api/user/getBalance")
    Observable<BalanceInfo> queryBalance();
    /**
     * 获取用户课时
     *
     * @return
     */
    @GET("https://course.example/student/course/stat")
    Observable<ClassHourCount> queryUserClassHour();
    //课程-------------------------------------------------------------
    @GET("https://course.example/student/banner/list")
    Observable<List<AdInfo>> queryAd(@Query("position") String positin);
    /**
     * 课程-获取最新课程
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("https://course.example/student/course/list")
    Observable<PaginationInfo<ClassInfo>> studentCourseList(@Query("page") int page, @Query("pageSize") int pageSize);
    /**
     * 上课预约课程
     *
     * @param date
     * @return
     */
    @GET("https://course.example/student/course/preview")
    Observable<List<CoursePreviewInfo>> studentCoursePreview(@Query("date") String date);
    /**
     * 年级
     *
     * @return
     */
    @GET("https://course.example/student/grade/list")
    Observable<List<GradeInfo>> queryGradeData();
    //课程-------------------------------------------------------------
    //校历-------------------------------------------------------------
    /**
     * 获取上课情况列表
     *
     * @param date     日期
     * @param courseId 课程id
     * @param page
     * @param pageSize
     * @return
     */
    @GET("https://course.example/student/lesson/getList")
    Observable<List<LessonInfo>> getStudentLessonList(@Query("date") String date,
                                                      @Query("courseId") String courseId,
                                                      @Query("page") int page, @Query("pageSize") int pageSize);
    /**
     * 获取月上课日期
     *
     * @param month 月份
     * @return
     */
    @GET("https://course.example/student/lesson/getMonthArrangeLesson")
    Observable<List<Integer>> getStudentMonthArrangeLesson(@Query("month") String month);
    /**
     * 获取上课情况列表
     *
     * @param date     日期
     * @param courseId 课程id
     * @param page
     * @param pageSize
     * @return
     */
    @GET("https://course.example/teacher/lesson/getList")
    Observable<List<LessonInfo>> getTeacherLessonList(@Query("date") String date,
                                                      @Query("courseId") String courseId,
                                                      @Query("page") int page, @Query("pageSize") int pageSize);
    /**
     * 获取月上课日期
     *
     * @param month 月份
     * @return
     */
    @GET("https://course.example/teacher/lesson/getMonthArrangeLesson")
    Observable<List<Integer>> getTeacherMonthArrangeLesson(@Query("month") String month);

    //校历-------------------------------------------------------------
    //消息-------------------------------------------------------------
    @GET("https://course.example/student/message/unreadNum")
    Observable<UnreadNumInfo> getStudentUnreadCount();
    @GET("https://course.example/teacher/message/unreadNum")
    Observable<UnreadNumInfo> getUnreadNum();

    /**
     * 课程消息
     *
     * @return
     */
    @GET
    Observable<List<CourseMsgInfo>> queryCourseMessages(@Url String path, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 清空未读消息
     *
     * @return
     */
    @GET
    Observable<MMVoid> clearUnReadMessages(@Url String path);

    /**
     * 登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<MMVoid> login(@Url String path, @FieldMap Map<String, Object> params);
    //消息-------------------------------------------------------------
    //投诉-------------------------------------------------------------
    /**
     * 投诉
     *
     * @param courseId
     * @param content
     * @param adviser
     * @param teacher
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/complaint/add")
    Observable<MMVoid> addComplain(@Field("courseId") String courseId,
                                   @Field("content") String content,
                                   @Field("adviser") String adviser,
                                   @Field("teacher") String teacher);

    //投诉-------------------------------------------------------------
    //我的-登录-------------------------------------------------------------
    @GET("https://course.example/api/user/smsVerify")
    Observable<MMVoid> checkValidateCode(@Query("type") String type,
                                         @Query("code") String code);

    /**
     * 请求微信token
     *
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/api/wxauth/auth")
    Observable<MMVoid> queryWeChatAccessToken(@Field("code") String code);
    //我的-登录-------------------------------------------------------------
    //我的-个人资料-------------------------------------------------------------
    /**
     * 获取配置
     *
     * @param configKey
     * @return
     */
    @GET("https://course.example/teacher/config/list")
    Observable<CommonConfigInfo> getCommonConfig(@Query("configKey") String configKey);
    /**
     * 获取配置
     *
     * @return
     */
    @GET("https://course.example/student/config/list")
    Observable<WebSiteConfigInfo> getStudentCommonConfig(@Query("configKey") String configKey);
    //我的-个人资料-------------------------------------------------------------
    //我的-手机号修改-------------------------------------------------------------
    @GET("https://course.example/api/user/sendSms")
    Observable<MMVoid> sendSms(@Query("type") String type);
    //我的-手机号修改-------------------------------------------------------------
    //我的-我的辅导顾问-------------------------------------------------------------
    /**
     * 辅导顾问信息
     *
     * @param uid
     * @return
     */
    @GET("https://course.example/student/adviser/detail")
    Observable<AdviserDetailInfo> queryAdviserInfoDetail(@Query("uid") String uid);

    //我的-我的辅导顾问-------------------------------------------------------------
    //我的-教师辅导顾问-------------------------------------------------------------
    /**
     * 教师信息
     *
     * @return
     */
    @GET("https://course.example/teacher/user/detail")
    Observable<AdviserDetailInfo> queryTeacherInfoDetail();
    //我的-教师辅导顾问-------------------------------------------------------------
    //我的-邀请有礼-------------------------------------------------------------
    /**
     * 邀请有礼
     *
     * @param gradeCode
     * @param page
     * @param pageSize
     * @return
     */
    @GET("https://course.example/student/Invite/marketingLesson")
    Observable<PaginationInfo<ExperienceInfo>> queryExperienceList(@Query("gradeCode") String gradeCode,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);
    /**
     * 兑换信息
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("https://course.example/student/Invite/exchangeLog")
    Observable<PaginationInfo<ExchangeInfo>> queryExchangeDetail(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 邀请奖励统计
     *
     * @return
     */
    @GET("https://course.example/student/Invite/statistical")
    Observable<InviteStatisticalInfo> getInviteStatisticalData();
    /**
     * 兑换
     *
     * @param lessonId
     * @param num
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/Invite/exchange")
    Observable<MMVoid> submitExchange(@Field("lessonId") String lessonId,
                                      @Field("num") String num);
    /**
     * 邀请奖励
     *
     * @param page
     * @param pageSize
     * @return
     */
    @GET("https://course.example/student/Invite/getRewardList")
    Observable<PaginationInfo<InviteAwardInfo>> queryInviteAwardList(@Query("page") int page,
                                                                     @Query("pageSize") int pageSize);
    //我的-邀请有礼-------------------------------------------------------------
    //教学资料-我的课堂-------------------------------------------------------------
    /**
     * 上课参数
     *
     * @param id
     * @param password
     * @return
     */
    @GET("https://course.example/student/lesson/attendClass")
    Observable<AttendClassInfo> queryAttendClassParam(@Query("id") int id,
                                                      @Query("password") String password);

    /**
     * 课程信息
     *
     * @param id
     * @return
     */
    @GET("https://course.example/student/course/detail")
    Observable<ClassDetailInfo> getStudentClassDetail(@Query("id") String id);
    /**
     * 课程信息
     *
     * @param id
     * @return
     */
    @GET("https://course.example/teacher/course/detail")
    Observable<ClassDetailInfo> getTeacherClassDetail(@Query("id") String id);
    //教学资料-我的课堂-------------------------------------------------------------
    //教学资料-教学评价-------------------------------------------------------------
    /**
     * @param courseId 课程ID
     * @param lessonId 课次ID
     * @return
     */
    @GET("https://course.example/student/Comment/list")
    Observable<ViewCommentInfo> getMyComments(@Query("courseId") String courseId,
                                              @Query("lessonId") String lessonId);

    /**
     * @param courseId 课程ID
     * @param lessonId 课次ID
     * @return
     */
    @GET("https://course.example/teacher/Comment/list")
    Observable<ViewCommentInfo> getStudentComments(@Query("courseId") String courseId,
                                                   @Query("lessonId") String lessonId);
    /**
     * 提交课程评价
     *
     * @param courseId
     * @param lessonId
     * @param comments
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/Comment/add")
    Observable<MMVoid> submitStudentComment(@Field("courseId") String courseId,
                                            @Field("lessonId") String lessonId,
                                            @Field("comments") String comments);
    //教学资料-教学评价-------------------------------------------------------------
    //教学资料-我的作业-------------------------------------------------------------
    /**
     * 提交作业
     *
     * @param lessonId
     * @param content
     * @param imgUrl
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/homework/release")
    Observable<MMVoid> submitHomework(@Field("lessonId") String lessonId,
                                      @Field("content") String content,
                                      @Field("imgUrl") String imgUrl);
    /**
     * 修改作业
     *
     * @param lessonId
     * @param content
     * @param imgUrl
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/homework/release")
    Observable<MMVoid> editStudentHomework(@Field("lessonId") String lessonId,
                                           @Field("content") String content,
                                           @Field("imgUrl") String imgUrl);
    /**
     * 获取作业信息
     *
     * @param lessonId
     * @return
     */
    @GET("https://course.example/student/homework/view")
    Observable<ViewHomeworkInfo> getStudentHomework(@Query("lessonId") String lessonId);
    /**
     * 获取作业信息
     *
     * @param lessonId
     * @return
     */
    @GET("https://course.example/teacher/homework/view")
    Observable<ViewHomeworkInfo> teacherViewHomework(@Query("lessonId") String lessonId);
    /**
     * 发布作业
     *
     * @param lessonId
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/teacher/homework/release")
    Observable<MMVoid> newHomework(@Field("lessonId") String lessonId,
                                   @Field("content") String content,
                                   @Field("imgUrl") String imgUrl);
    /**
     * 提交课堂总结
     *
     * @param lessonId
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/teacher/summary/release")
    Observable<MMVoid> newSummary(@Field("lessonId") String lessonId,
                                  @Field("content") String content);

    //教学资料-我的作业-------------------------------------------------------------
    //教师-个人设置-仅查看-------------------------------------------------------------
    /**
     * 获取配置
     *
     * @param configKey
     * @return
     */
    @GET("https://course.example/student/config/list")
    Observable<ConfigInfo> getConfigDataByKey(@Query("configKey") String configKey);

    //教师-个人设置-仅查看-------------------------------------------------------------
    //老师-我的课时-已上练习-------------------------------------------------------------
    /**
     * 我的学员
     *
     * @return
     */
    @GET("https://course.example/teacher/student/list")
    Observable<PaginationInfo<StudentInfo>> getMyStudents(@Query("page") int page, @Query("pageSize") int pageSize);

    //老师-我的课时-已上练习-------------------------------------------------------------
    //老师-我的课时-一周排课-------------------------------------------------------------
    /**
     * 课程进度
     *
     * @param date
     * @return
     */
    @GET("https://course.example/teacher/lesson/getLessonProcess")
    Observable<LessonProcessInfo> getLessonProcess(@Query("day") String date);
    //老师-我的课时-一周排课-------------------------------------------------------------
    //老师-我的提现-已提现-------------------------------------------------------------
    /**
     * 薪资查询
     *
     * @return
     */
    @GET("https://course.example/teacher/salary/list")
    Observable<List<WagesInfo>> queryWagesList(@Query("page") int page,
                                               @Query("pageSize") int pageSize);

    //老师-我的提现-已提现-------------------------------------------------------------
    //我的提现-------------------------------------------------------------
    /**
     * 提现数据
     *
     * @return
     */
    @GET("https://course.example/student/withdrawal/info")
    Observable<WithdrawalCountInfo> queryStuWithdrawalCount();

    /**
     * 提现列表
     *
     * @return
     */
    @GET("https://course.example/student/withdrawal/list")
    Observable<List<WithdrawalInfo>> queryStuWithdrawalList(@Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * 提现申请
     *
     * @param lessonNum
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/withdrawal/do")
    Observable<MMVoid> submitStuWithdrawal(@Field("lessonNum") String lessonNum);
    //我的提现-------------------------------------------------------------
    //教师我的提现-------------------------------------------------------------
    /**
     * 提现数据
     *
     * @return
     */
    @GET("https://course.example/teacher/withdrawal/info")
    Observable<WithdrawalCountInfo> queryTeacherWithdrawalCount();

    /**
     * 提现列表
     *
     * @return
     */
    @GET("https://course.example/teacher/withdrawal/list")
    Observable<List<WithdrawalInfo>> queryTeacherWithdrawalList(@Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * 提现申请
     *
     * @param money
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/teacher/withdrawal/do")
    Observable<MMVoid> submitTeacherWithdrawal(@Field("money") String money);
    //教师我的提现----------------------------------------------------------
    //支付-------------------------------------------------------------
    //教师获取配置参数
    @GET("https://course.example/teacher/config/list")
    Observable<ConfigInfo> getTeacharConfigByKey(@Query("configKey") String configKey);

    /**
     * This banner query takes the position as an int, while the student queryAd takes a String.
     * Both end up as the same query text, so getTeacherAd(2) requests
     * teacher/banner/list?position=2. The cart, order and payment methods below all use student/
     * paths. getShoppingCartCount expects the converter to turn the body into a bare Integer.
     * deleteShoppingCartById sends all of its ids as one query value, unchanged from the string
     * the caller builds. payOrder and goOnPay send every map entry as a form field. Their keys are
     * not checked by this interface, so the caller must supply the names the server expects.
     */
    @GET("https://course.example/teacher/banner/list")
    Observable<List<AdInfo>> getTeacherAd(@Query("position") int position);

    /**
     * 购物车列表
     *
     * @return
     */
    @GET("https://course.example/student/cart/list")
    Observable<PaginationInfo<ShoppingCartInfo>> getShoppingCartList(@Query("page") int page,
                                                                     @Query("pageSize") int pageSize);
    /**
     * 购物车商品数量
     *
     * @return
     */
    @GET("https://course.example/student/cart/getCount")
    Observable<Integer> getShoppingCartCount();
    /**
     * 删除购物车
     *
     * @param ids
     * @return
     */
    @GET("https://course.example/student/cart/del")
    Observable<MMVoid> deleteShoppingCartById(@Query("ids") String ids);
    /**
     * 订单列表
     *
     * @return
     */
    @GET("https://course.example/student/order/list")
    Observable<PaginationInfo<OrderInfo>> getOrderList(@Query("statusAlias") String statusAlias,
                                                       @Query("page") int page,
                                                       @Query("pageSize") int pageSize);
    /**
     * 订单取消
     *
     * @return
     */
    @GET("https://course.example/student/order/cancel")
    Observable<MMVoid> cancelOrder(@Query("orderId") String orderId);
    /**
     * 订单删除
     *
     * @return
     */
    @GET("https://course.example/student/order/del")
    Observable<MMVoid> deleteOrder(@Query("orderId") String orderId);
    /**
     * 订单详情
     *
     * @return
     */
    @GET("https://course.example/student/order/detail")
    Observable<OrderDetailInfo> getOrderDetail(@Query("orderId") String orderId);
    /**
     * 获取支付方式
     *
     * @return
     */
    @GET("https://course.example/student/payment/getPayType")
    Observable<List<PayTypeInfo>> getPayTypeList();
    /**
     * 支付
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/payment/pay")
    Observable<PayResponseInfo> payOrder(@FieldMap Map<String, Object> params);
    /**
     * 继续支付
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("https://course.example/student/payment/continue")
    Observable<PayResponseInfo> goOnPay(@FieldMap Map<String, Object> params);
    //支付-------------------------------------------------------------
}
