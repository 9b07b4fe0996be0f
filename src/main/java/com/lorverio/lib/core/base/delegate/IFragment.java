/*
 * Fragment hooks: initialize on create, setUpView and bindListener once the root view exists, then
 * getData with the saved state.
 */
package com.lorverio.lib.core.base.delegate;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment 基础接口封装
 */
public interface IFragment {

    void initialize();

    void setUpView(@NonNull View rootView, @Nullable Bundle savedInstanceState);

    void bindListener();

    void getData(@Nullable Bundle savedInstanceState);
}
