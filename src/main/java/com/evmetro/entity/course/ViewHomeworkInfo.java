/*
 * Pairs two HomeworkInfo objects, one under teacher and one under student; setters replace the
 * reference, with no null check.
 */
package com.evmetro.entity.course;

public class ViewHomeworkInfo {
    private HomeworkInfo teacher;
    private HomeworkInfo student;

    public HomeworkInfo getTeacher() {
        return teacher;
    }

    public void setTeacher(HomeworkInfo teacher) {
        this.teacher = teacher;
    }

    public HomeworkInfo getStudent() {
        return student;
    }

    public void setStudent(HomeworkInfo student) {
        this.student = student;
    }
}
