/*
 * Trial-course entry with a string id, a title and a cover string, read through getters.
 */
package com.evmetro.entity.course;

/**
 * 体验课
 */
public class ExperienceInfo {
    private String id;
    private String title;
    private String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
