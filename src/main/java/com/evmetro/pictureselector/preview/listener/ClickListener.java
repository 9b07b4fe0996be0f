/*
 * Callback for taps on a preview photo and long presses at an item position.
 */
package com.evmetro.pictureselector.preview.listener;

import android.view.View;

public interface ClickListener {

    /**
     * click photoView
     */
    void onPhotoTap(View view);

    /**
     * longClick
     */
    void onLongClick(int position);

}
