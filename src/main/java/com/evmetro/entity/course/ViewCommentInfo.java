/*
 * Pairs two CommentInfo objects, one under teacher and one under adviser, each read and replaced
 * through plain accessors.
 */
package com.evmetro.entity.course;

public class ViewCommentInfo {
    private CommentInfo teacher;
    private CommentInfo adviser;

    public CommentInfo getTeacher() {
        return teacher;
    }

    public void setTeacher(CommentInfo teacher) {
        this.teacher = teacher;
    }

    public CommentInfo getAdviser() {
        return adviser;
    }

    public void setAdviser(CommentInfo adviser) {
        this.adviser = adviser;
    }
}
