/*
 * Holds one advertisement entry: an image path plus link settings and a URL, each read and written
 * through a plain getter and setter with no checks or derived values.
 */
package com.evmetro.entity.course;

public class AdInfo {
    private String img_path;
    /**
     * linkType, linkModule and linkTo are bare int codes; nothing here checks their range, and an
     * unset one reads 0.
     */
    private int linkType;
    private String linkUrl;
    private int linkModule;
    private int resourceId;
    private int linkTo;

    public String getImg_path() {
        return img_path;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getLinkModule() {
        return linkModule;
    }

    public void setLinkModule(int linkModule) {
        this.linkModule = linkModule;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getLinkTo() {
        return linkTo;
    }

    public void setLinkTo(int linkTo) {
        this.linkTo = linkTo;
    }
}
