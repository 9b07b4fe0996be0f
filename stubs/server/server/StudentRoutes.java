package server;

import server.ReplacementServer.ApiError;
import server.ReplacementServer.Call;
import server.ReplacementServer.Course;
import server.ReplacementServer.Lesson;
import server.ReplacementServer.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The replacement server's endpoints for the student phone screens. */
public class StudentRoutes {

    /** A stage ("小学") with its grades as children; a grade has none. */
    static class Grade {
        String code;
        String name;
        List<Grade> child = new ArrayList<>();
    }

    /** An experience (marketing) lesson for one grade. */
    static class Experience {
        String id;
        String title;
        String cover;
        String gradeCode;
    }

    /** One course in a student's cart. */
    /** A complaint about a course's lecturer and/or adviser. */
    public static class Complaint {
        public String courseId;
        public String content;
        public boolean teacher;
        public boolean adviser;
        public String time;
    }

    static class Seed {
        List<Grade> grades;
        List<Experience> experienceLessons;
    }

    final ReplacementServer server;
    final Seed seed;

    StudentRoutes(ReplacementServer server) {
        this.server = server;
        seed = server.gson.fromJson(server.seedJson.get("student"), Seed.class);
        server.route("/student/grade/list", call -> seed.grades);
        server.route("/student/Invite/marketingLesson", this::marketingLessons);
        server.route("/student/course/preview", this::preview);
        server.route("/student/lesson/getMonthArrangeLesson", call -> server.monthDays(call.user(), call.param("month")));
        server.route("/student/complaint/add", this::addComplaint);
    }

    /** PaginationInfo of the grade's experience lessons, covers on this server. */
    Object marketingLessons(Call call) throws ApiError {
        String gradeCode = call.param("gradeCode");
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Experience experience : seed.experienceLessons) {
            if (experience.gradeCode.equals(gradeCode)) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", experience.id);
                info.put("title", experience.title);
                info.put("cover", server.url(experience.cover));
                lessons.add(info);
            }
        }
        return ReplacementServer.pagination(ReplacementServer.page(lessons, call), lessons.size());
    }

    /** CoursePreviewInfo of the student's lessons on the day ("yyyy-MM-dd") that have a preview. */
    Object preview(Call call) throws ApiError {
        User user = call.user();
        String date = call.param("date");
        List<Map<String, Object>> previews = new ArrayList<>();
        for (Lesson lesson : server.lessons(user, date, "")) {
            if (lesson.preview != null && !lesson.preview.isEmpty()) {
                Map<String, Object> info = server.lessonInfo(lesson, user);
                Map<String, Object> preview = new LinkedHashMap<>();
                preview.put("preview", info.get("preview"));
                preview.put("previewDate", info.get("previewDate"));
                previews.add(preview);
            }
        }
        return previews;
    }

    /** teacher and adviser: "1" when that person is complained about, else "". */
    Object addComplaint(Call call) throws ApiError {
        User user = call.user();
        Course course = server.courseOf(user, call.param("courseId"));
        Complaint complaint = new Complaint();
        complaint.courseId = course.id;
        complaint.content = call.param("content");
        complaint.teacher = "1".equals(call.params.get("teacher"));
        complaint.adviser = "1".equals(call.params.get("adviser"));
        if (!complaint.teacher && !complaint.adviser) {
            throw new ApiError(ReplacementServer.BAD_REQUEST, "请选择投诉对象");
        }
        complaint.time = ReplacementServer.now().format(ReplacementServer.DATE_TIME);
        user.complaints.add(complaint);
        return null;
    }
}
