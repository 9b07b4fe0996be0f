package server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ReplacementServer.ApiError;
import server.ReplacementServer.Call;
import server.ReplacementServer.Course;
import server.ReplacementServer.Homework;
import server.ReplacementServer.Lesson;
import server.ReplacementServer.Rating;
import server.ReplacementServer.User;

/**
 * The replacement server's teacher endpoints: the teacher's courses, lessons, students, their
 * comments and homework; messages (teachers' and students'); salary lines and withdrawals. Seed:
 * seed.json's "teacherArea". A course's student, for the teacher's screens, is its first student.
 */
class TeacherRoutes {

    static final int TEACHER = 8;
    static final int NOT_A_TEACHER = 1101;
    static final int WRONG_AMOUNT = 1102;
    static final int AMOUNT_ABOVE_AVAILABLE = 1103;
    static final int REAL_NAME_NEEDED = 21;

    /** Times in the seed: days before today and the time of day ("HH:mm"). */
    static class SeedTime {
        int daysAgo;
        String time;
    }

    static class Message extends SeedTime {
        String title;
        String content;
        String code;
        int readFlag;
        transient LocalDateTime created;
    }

    static class Wages extends SeedTime {
        String order_sn;
        BigDecimal amount;
        int lessons;
        String remark;
        transient LocalDateTime created;
    }

    static class Withdrawal extends SeedTime {
        BigDecimal money;
        String status;
        transient LocalDateTime created;
    }

    static class Teacher {
        BigDecimal accruing;
        BigDecimal available;
        List<String> tags;
        List<Wages> salary;
        List<Withdrawal> withdrawals;
    }

    static class Seed {
        Map<Integer, List<Message>> messages;
        Map<Integer, Teacher> teachers;
    }

    final ReplacementServer server;
    final Map<Integer, List<Message>> messages;
    final Map<Integer, Teacher> teachers;

    TeacherRoutes(ReplacementServer server) {
        this.server = server;
        Seed seed = server.gson.fromJson(server.seedJson.get("teacherArea"), Seed.class);
        messages = seed.messages;
        teachers = seed.teachers;
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                message.created = at(message);
            }
            list.sort((a, b) -> b.created.compareTo(a.created));
        }
        for (Teacher teacher : teachers.values()) {
            for (Wages wages : teacher.salary) {
                wages.created = at(wages);
            }
            for (Withdrawal withdrawal : teacher.withdrawals) {
                withdrawal.created = at(withdrawal);
            }
            teacher.salary.sort((a, b) -> b.created.compareTo(a.created));
            teacher.withdrawals.sort((a, b) -> b.created.compareTo(a.created));
        }

        for (String role : new String[] {"teacher", "student"}) {
            server.route("/" + role + "/message/unreadNum", call -> unreadNum(messagesOf(call, role)));
            server.route("/" + role + "/message/list", call -> messageList(messagesOf(call, role), call));
            server.route("/" + role + "/message/clearUnreadNum", call -> clearUnread(messagesOf(call, role)));
        }
        server.route("/teacher/lesson/getLessonProcess", this::lessonProcess);
        server.route("/teacher/lesson/getList", this::lessonList);
        server.route("/teacher/lesson/getMonthArrangeLesson", call -> server.monthDays(teacher(call), call.param("month")));
        server.route("/teacher/course/detail", this::courseDetail);
        server.route("/teacher/summary/release", this::releaseSummary);
        server.route("/teacher/homework/release", this::releaseHomework);
        server.route("/teacher/homework/view", this::viewHomework);
        server.route("/teacher/Comment/list", this::commentList);
        server.route("/teacher/student/list", this::studentList);
        server.route("/teacher/user/detail", this::userDetail);
        server.route("/teacher/salary/list", this::salaryList);
        server.route("/teacher/withdrawal/info", this::withdrawalInfo);
        server.route("/teacher/withdrawal/list", this::withdrawalList);
        server.route("/teacher/withdrawal/do", this::withdraw);
    }

    static LocalDateTime at(SeedTime time) {
        return ReplacementServer.now().toLocalDate().minusDays(time.daysAgo)
                .atStartOfDay().plusMinutes(ReplacementServer.minutes(time.time));
    }

    // Messages ---------------------------------------------------------------

    /** The session user's messages; under teacher/ the user must be a teacher. */
    List<Message> messagesOf(Call call, String role) throws ApiError {
        User user = role.equals("teacher") ? teacher(call) : call.user();
        return messages.computeIfAbsent(user.uid, uid -> new ArrayList<>());
    }

    Object unreadNum(List<Message> messages) {
        int unread = 0;
        for (Message message : messages) {
            unread += message.readFlag == 0 ? 1 : 0;
        }
        return Map.of("num", unread);
    }

    /** CourseMsgInfo list, newest first. */
    Object messageList(List<Message> messages, Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message message : ReplacementServer.page(messages, call)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("title", message.title);
            info.put("content", message.content);
            info.put("createTime", message.created.format(ReplacementServer.DATE_TIME));
            info.put("code", message.code);
            info.put("readFlag", message.readFlag);
            list.add(info);
        }
        return list;
    }

    Object clearUnread(List<Message> messages) {
        for (Message message : messages) {
            message.readFlag = 1;
        }
        return null;
    }

    // Lessons ----------------------------------------------------------------

    /** The session user, who must be a teacher. */
    static User teacher(Call call) throws ApiError {
        User user = call.user();
        if (user.auth_id != TEACHER) {
            throw new ApiError(NOT_A_TEACHER, "仅限老师使用");
        }
        return user;
    }

    /** The course's student as the teacher's screens show it: its first. */
    User studentOf(Course course) {
        for (User user : server.users) {
            if (user.uid == course.students.get(0)) {
                return user;
            }
        }
        throw new IllegalStateException("no student " + course.students.get(0));
    }

    /** LessonProcessInfo: the day's lessons done so far out of all of them. */
    Object lessonProcess(Call call) throws ApiError {
        List<Lesson> lessons = server.lessons(teacher(call), call.param("day"), "");
        int finished = 0;
        for (Lesson lesson : lessons) {
            finished += ReplacementServer.status(lesson) == 2 ? 1 : 0;
        }
        return Map.of("finishNum", finished, "totalNum", lessons.size());
    }

    Object lessonList(Call call) throws ApiError {
        List<Lesson> lessons = server.lessons(teacher(call), call.params.getOrDefault("date", ""),
                call.params.getOrDefault("courseId", ""));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Lesson lesson : ReplacementServer.page(lessons, call)) {
            list.add(server.lessonInfo(lesson, studentOf(lesson.course)));
        }
        return list;
    }

    Object courseDetail(Call call) throws ApiError {
        Course course = server.courseOf(teacher(call), call.param("id"));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("subjectCode", course.subjectCode);
        detail.put("title", course.title);
        detail.put("plan", ReplacementServer.hours(course, true) + "/" + ReplacementServer.hours(course, false));
        detail.put("teacher", server.teacherInfo(course));
        detail.put("adviser", server.adviserInfo(course));
        detail.put("student", server.studentInfo(studentOf(course)));
        return detail;
    }

    /** A summary, once the lesson is over. */
    Object releaseSummary(Call call) throws ApiError {
        Lesson lesson = server.lessonOf(teacher(call), call.param("lessonId"));
        String content = call.param("content");
        if (ReplacementServer.status(lesson) != 2) {
            throw new ApiError(ReplacementServer.LESSON_NOT_LIVE, "课程结束后才能上传总结");
        }
        lesson.summary = content;
        lesson.summaryDate = ReplacementServer.now();
        return null;
    }

    /** The lesson's homework: content and/or imgUrl ("" or a JSON array of image URLs). */
    Object releaseHomework(Call call) throws ApiError {
        Lesson lesson = server.lessonOf(teacher(call), call.param("lessonId"));
        Homework homework = new Homework();
        homework.content = call.params.getOrDefault("content", "");
        String images = call.params.getOrDefault("imgUrl", "");
        try {
            homework.images = images.isEmpty() ? List.of() : List.of(server.gson.fromJson(images, String[].class));
        } catch (RuntimeException e) {
            throw new ApiError(ReplacementServer.BAD_REQUEST, "图片地址格式错误");
        }
        if (homework.content.isEmpty() && homework.images.isEmpty()) {
            throw new ApiError(ReplacementServer.BAD_REQUEST, "请输入作业内容或上传图片");
        }
        server.teacherHomework.put(lesson.id, homework);
        return null;
    }

    /** ViewHomeworkInfo: the assignment and the course's student's submission. */
    Object viewHomework(Call call) throws ApiError {
        Lesson lesson = server.lessonOf(teacher(call), call.param("lessonId"));
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("teacher", server.homeworkInfo(server.teacherHomework.get(lesson.id)));
        view.put("student", server.homeworkInfo(
                server.studentHomework.get(lesson.id + "|" + studentOf(lesson.course).uid)));
        return view;
    }

    /** ViewCommentInfo: the course's student's rating of the teacher, under "teacher", with the student's face. */
    Object commentList(Call call) throws ApiError {
        Lesson lesson = server.lessonOf(teacher(call), call.param("lessonId"));
        if (!lesson.course.id.equals(call.param("courseId"))) {
            throw new ApiError(ReplacementServer.NO_SUCH_COURSE, "课次不属于该课程");
        }
        User student = studentOf(lesson.course);
        Rating rating = server.ratings.getOrDefault(lesson.id + "|" + student.uid, Map.of()).get(2);
        Map<String, Object> view = new LinkedHashMap<>();
        if (rating != null) {
            view.put("teacher", ReplacementServer.commentInfo(rating, server.studentInfo(student)));
        }
        return view;
    }

    // Students and the teacher ------------------------------------------------

    /** PaginationInfo of StudentInfo: each student of the teacher's courses, with those courses. */
    Object studentList(Call call) throws ApiError {
        User teacher = teacher(call);
        List<Map<String, Object>> students = new ArrayList<>();
        for (User user : server.users) {
            List<Map<String, Object>> courses = new ArrayList<>();
            LocalDateTime since = null;
            for (Course course : server.coursesOf(teacher)) {
                if (course.students.contains(user.uid)) {
                    courses.add(server.classInfo(course));
                    for (Lesson lesson : course.lessons) {
                        since = since == null || lesson.begin.isBefore(since) ? lesson.begin : since;
                    }
                }
            }
            if (courses.isEmpty()) {
                continue;
            }
            Map<String, Object> info = server.studentInfo(user);
            info.put("gradeInfo", Map.of("code", user.grade_code, "name", user.grade_name));
            info.put("createTime", since.format(ReplacementServer.DATE_TIME));
            info.put("courseList", courses);
            students.add(info);
        }
        return ReplacementServer.pagination(ReplacementServer.page(students, call), students.size());
    }

    Teacher moneyOf(User teacher) {
        return teachers.computeIfAbsent(teacher.uid, uid -> {
            Teacher empty = new Teacher();
            empty.accruing = BigDecimal.ZERO;
            empty.available = BigDecimal.ZERO;
            empty.tags = List.of();
            empty.salary = new ArrayList<>();
            empty.withdrawals = new ArrayList<>();
            return empty;
        });
    }

    /** AdviserDetailInfo of the session teacher, with tags. */
    Object userDetail(Call call) throws ApiError {
        User teacher = teacher(call);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("nickname", teacher.nickname);
        info.put("avatar", server.url(teacher.avatar));
        info.put("phone", teacher.phone);
        info.put("tags", moneyOf(teacher).tags);
        return info;
    }

    Object salaryList(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Wages wages : ReplacementServer.page(moneyOf(teacher(call)).salary, call)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("create_time", wages.created.format(ReplacementServer.DATE_TIME));
            info.put("order_sn", wages.order_sn);
            info.put("real_pay_amount", wages.amount.setScale(2).toPlainString());
            info.put("lesson_num", String.valueOf(wages.lessons));
            info.put("remark", wages.remark == null ? "" : wages.remark);
            list.add(info);
        }
        return list;
    }

    /** WithdrawalCountInfo: money earned in all and money that may be withdrawn, as strings. */
    Object withdrawalInfo(Call call) throws ApiError {
        Teacher teacher = moneyOf(teacher(call));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("lesson_withdrawaled", "0");
        info.put("lesson_available", "0");
        info.put("accruing_money", teacher.accruing.setScale(2).toPlainString());
        info.put("available_money", teacher.available.setScale(2).toPlainString());
        return info;
    }

    Object withdrawalList(Call call) throws ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Withdrawal withdrawal : ReplacementServer.page(moneyOf(teacher(call)).withdrawals, call)) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("create_time", withdrawal.created.format(ReplacementServer.DATE_TIME));
            info.put("lesson_num", "0");
            info.put("money", withdrawal.money.setScale(2).toPlainString());
            info.put("status", withdrawal.status);
            list.add(info);
        }
        return list;
    }

    /**
     * money: at most the available sum; needs a real-name authenticated teacher with a WeChat binding
     * (else 17). Takes the money off the available sum and records the withdrawal, in progress.
     */
    Object withdraw(Call call) throws ApiError {
        User user = teacher(call);
        Teacher teacher = moneyOf(user);
        BigDecimal money;
        try {
            money = new BigDecimal(call.param("money"));
        } catch (NumberFormatException e) {
            throw new ApiError(WRONG_AMOUNT, "请输入正确的提现金额");
        }
        if (money.signum() <= 0 || money.scale() > 2) {
            throw new ApiError(WRONG_AMOUNT, "请输入正确的提现金额");
        }
        synchronized (teacher) {
            if (money.compareTo(teacher.available) > 0) {
                throw new ApiError(AMOUNT_ABOVE_AVAILABLE, "提现金额不能超过可提现金额");
            }
            if (!user.real_name_auth) {
                throw new ApiError(REAL_NAME_NEEDED, "请先完成实名认证");
            }
            ReplacementServer.requireWeChat(user);
            teacher.available = teacher.available.subtract(money);
            Withdrawal withdrawal = new Withdrawal();
            withdrawal.money = money;
            withdrawal.status = "1";
            withdrawal.created = ReplacementServer.now();
            teacher.withdrawals.add(0, withdrawal);
        }
        return null;
    }
}
