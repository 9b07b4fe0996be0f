/*
 * Single-method callback that receives one string result.
 */
package com.evmetro.pictureselector.preview;

public interface DecodeQRListener {
    void onResult(String result);
}
