/*
 * Single-method callback that hands back a decode result as a string.
 */
package com.evmetro.pictureselector.preview.listener;

public interface OnDecodeQRListener {

    void onDecodeQRResult(String result);
}
