/*
 * Hooks that the activity base calls in order: initialize, then setUpView, bindListener and
 * getData.
 */
package com.lorverio.lib.core.base.delegate;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Activity 基础接口封装
 */
public interface IActivity {

    void initialize();

    void setUpView(@Nullable Bundle savedInstanceState);

    void bindListener();

    void getData();

}
