/*
 * Single-method callback that passes the URL string of a picture to be saved.
 */
package com.evmetro.pictureselector.preview.listener;

public interface OnSaveClickListener {
    void savePictureToGallery(String url);
}
