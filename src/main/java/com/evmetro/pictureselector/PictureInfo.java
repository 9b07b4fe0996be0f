package com.evmetro.pictureselector;

/**
 * One picked picture: the media id, the (compressed) file path and its size in pixels.
 */
public class PictureInfo {
    private final long id;
    private final String path;
    private final int width;
    private final int height;

    public PictureInfo(long id, String path, int width, int height) {
        this.id = id;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }
}
