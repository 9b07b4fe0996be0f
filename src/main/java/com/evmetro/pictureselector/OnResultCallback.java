/*
 * Receives the PictureInfo list built from a finished image selection.
 */
package com.evmetro.pictureselector;

import java.util.List;

public interface OnResultCallback {
    void onResult(List<PictureInfo> result);
}
