package com.evmetro.entity.course;

/**
 * 老师当天的课时进度 (teacher/lesson/getLessonProcess). No caller reads a field yet.
 */
public class LessonProcessInfo {
}
