/*
 * Pairs a preview text with its date string, both stored and returned unchanged through plain
 * getters and setters.
 */
package com.evmetro.entity.course;

public class CoursePreviewInfo {
    private String preview;
    private String previewDate;

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getPreviewDate() {
        return previewDate;
    }

    public void setPreviewDate(String previewDate) {
        this.previewDate = previewDate;
    }
}
