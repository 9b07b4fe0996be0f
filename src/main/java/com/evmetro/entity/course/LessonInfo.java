/*
 * Carries one lesson's schedule, status, preview and summary texts, rating and homework id, plus
 * nested subject, course, teacher, adviser and student records. Most fields are read-only.
 * Summary, summary date, comment star and homework id have setters, so those four can change after
 * the object is built. hasHomework and hasComment turn the two int fields into flags.
 */
package com.evmetro.entity.course;

/**
 * 课节信息. status: 0 未开始, 1 直播中, 2 已结束. viewCondition "2" means the classroom needs a
 * password.
 */
public class LessonInfo {
    private String id;
    private String courseId;
    private String name;
    /**
     * An int, so it is 0 when never set, the same value as the first state listed above.
     */
    private int status;
    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    private String beginTime;
    private String weekName;
    private String timeStart;
    private String timeEnd;
    /**
     * Kept as a string like the other time and count fields, so it is shown as received.
     */
    private String classHour;
    private String preview;
    private String previewDate;
    private String summary;
    private String summaryDate;
    /**
     * Defaults to 0 as an int, which hasComment treats as not yet rated.
     */
    private int commentStar;
    /**
     * Defaults to 0 as an int, which hasHomework treats as no homework.
     */
    private int homeWorkId;
    private String viewCondition;
    /**
     * The nested records below are null unless filled; the getters do not create them.
     */
    private SubjectInfo subjectInfo;
    /**
     * Read for title, learnedNum and totalNum, which ClassInfo carries.
     */
    private ClassInfo courseInfo;
    private TeacherInfo teacherInfo;
    private AdviserInfo adviserInfo;
    private StudentInfo studentInfo;

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getWeekName() {
        return weekName;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getClassHour() {
        return classHour;
    }

    public String getPreview() {
        return preview;
    }

    public String getPreviewDate() {
        return previewDate;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummaryDate() {
        return summaryDate;
    }

    public void setSummaryDate(String summaryDate) {
        this.summaryDate = summaryDate;
    }

    public int getCommentStar() {
        return commentStar;
    }

    public void setCommentStar(int commentStar) {
        this.commentStar = commentStar;
    }

    public int getHomeWorkId() {
        return homeWorkId;
    }

    public void setHomeWorkId(int homeWorkId) {
        this.homeWorkId = homeWorkId;
    }

    public String getViewCondition() {
        return viewCondition;
    }

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public ClassInfo getCourseInfo() {
        return courseInfo;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public AdviserInfo getAdviserInfo() {
        return adviserInfo;
    }

    public StudentInfo getStudentInfo() {
        return studentInfo;
    }

    /**
     * Only a positive id counts. For example, 0 (the default) or -1 both give false, and 12 gives
     * true.
     */
    public boolean hasHomework() {
        return homeWorkId > 0;
    }

    /**
     * True for a rating of 1 or more stars. A lesson whose commentStar is still 0 reads as
     * unrated.
     */
    public boolean hasComment() {
        return commentStar > 0;
    }
}
