/*
 * Wraps the url string of one homework image; HomeworkInfo holds these in a list.
 */
package com.evmetro.entity.course;

public class HomeworkImageInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
