/*
 * Homework text plus its images. Despite its name, getUrl returns a list of HomeworkImageInfo, not
 * one address.
 */
package com.evmetro.entity.course;

import java.util.List;

/**
 * 作业: 文字和图片
 */
public class HomeworkInfo {
    private String content;
    private List<HomeworkImageInfo> url;

    public String getContent() {
        return content;
    }

    public List<HomeworkImageInfo> getUrl() {
        return url;
    }
}
