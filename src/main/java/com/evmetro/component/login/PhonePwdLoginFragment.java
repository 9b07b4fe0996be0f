/*
 * Phone-and-password login screen on the shared login layout. It adds a switch to SMS-code mode, a
 * show/hide password toggle, a 6-to-20 character password rule for enabling submit, and submission
 * of phone and password to the host.
 */
package com.evmetro.component.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.evmetro.component.login.databinding.LoginFragmentSmsPwdBinding;
import com.lorverio.lib.utils.StringUtils;

public class PhonePwdLoginFragment extends BaseLoginFragment {

    public static PhonePwdLoginFragment newInstance() {
        return new PhonePwdLoginFragment();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Switching to the SMS-code screen is done by the host, if one is attached.
        mBinding.toggleLoginModeTextView.setOnClickListener(v -> {
            if (mLoginModeListener != null) {
                mLoginModeListener.showPhoneSmsMode();
            }
        });

        mBinding.showHidePwdImgView.setOnClickListener(v -> {
            // Selected means hidden: the hide icon plus password masking. Unselected shows plain
            // text.
            boolean isSelected = !mBinding.showHidePwdImgView.isSelected();
            mBinding.showHidePwdImgView.setSelected(isSelected);
            mBinding.showHidePwdImgView.setImageResource(isSelected ? R.drawable.login_ic_password_hide : R.drawable.login_ic_password_visible);
            mBinding.passwordSmsEditText.setTransformationMethod(isSelected ?
                    PasswordTransformationMethod.getInstance() :
                    HideReturnsTransformationMethod.getInstance());
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // when there is text.
            if (!StringUtils.isEmpty(getPasswordOrSms()))
                mBinding.passwordSmsEditText.setSelection(getPasswordOrSms().length());
        });
    }

    @Override
    public void setUpView(View root, Bundle savedInstanceState) {
        super.setUpView(root, savedInstanceState);
        mBinding.showHidePwdImgView.setVisibility(View.VISIBLE);
        // Starts unselected, so the first tap selects the toggle and masks the password.
        mBinding.showHidePwdImgView.setSelected(false);

        mBinding.toggleLoginModeTextView.setText(R.string.login_verify_code_sign_in);
    }

    @Override
    protected void onSubmitLoginRequest() {
        if (mListener != null) {
            mListener.onLoginForPhonePassword(getPhone(), getPasswordOrSms());
        }
    }

    @Override
    protected boolean isEnablePwdOrSms(int length) {
        // Example: 5 characters give false, 6 and 20 give true, and 21 gives false. The length is
        // that of the trimmed text.
        return length >= 6 && length <= 20;
    }
}
