/*
 * Shared base for the login fragments that pair a phone number with a password or an SMS code on
 * one layout. It picks up host callbacks on attach and prefills the saved phone number. It keeps
 * the submit button enabled only while the phone has 11 digits and the second field passes the
 * subclass's length rule. A submit click checks the phone, shows a toast on failure, and otherwise
 * calls the subclass's onSubmitLoginRequest. Host callbacks are dropped on detach.
 */
package com.evmetro.component.login;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.component.login.databinding.LoginFragmentSmsPwdBinding;
import com.evmetro.component.login.listener.LoginModeListener;
import com.evmetro.component.login.listener.OnSubmitListener;
import com.evmetro.component.login.service.UserLoginManager;
import com.evmetro.lib.edittext.AddSpaceTextWatcher;
import com.evmetro.lib.edittext.ZNJEditTextListener;
import com.lorverio.lib.core.base.BaseFragment;
import com.lorverio.lib.core.utils.Util;
import com.lorverio.lib.utils.StringUtils;
import com.lorverio.lib.utils.ToolsKt;

import java.util.List;

/**
 * 手机号 密码/验证码  Fragment的基类
 */

public abstract class BaseLoginFragment extends BaseFragment<UserLoginContract.Presenter, LoginFragmentSmsPwdBinding> {

    /**
     * Set only when the host context implements the interface, so subclasses must null-check both
     * before use.
     */
    protected LoginModeListener mLoginModeListener;
    protected OnSubmitListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginModeListener) {
            mLoginModeListener = (LoginModeListener) context;
        }
        if (context instanceof OnSubmitListener) {
            mListener = (OnSubmitListener) context;
        }
    }

    @Override
    protected LoginFragmentSmsPwdBinding bindingInflater(LayoutInflater layoutInflater, ViewGroup container) {
        return LoginFragmentSmsPwdBinding.inflate(layoutInflater, container, false);
    }

    @Override
    public void bindListener() {
        // Groups the typed phone number with spaces. getPhone strips them, so the length checks
        // below count digits only.
        new AddSpaceTextWatcher(mBinding.phoneEditText, 13).setSpaceType(AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);

        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
            @Override
            public void onEditTextInput(List<EditText> EditTexts) {

            }

            @Override
            public void onTextChanged(List<EditText> EditTexts, boolean allTextNotNull) {
                boolean isEnabled = false;
                // Example: a phone typed as 123 4567 8901 becomes 12345678901, length 11. With a
                // six-character password in the password subclass the button enables, while ten
                // digits keep it disabled.
                if (allTextNotNull) {
                    int phoneLength = getPhone().length();
                    int otherLength = getPasswordOrSms().length();
                    if (phoneLength == 11 && isEnablePwdOrSms(otherLength)) {
                        isEnabled = true;
                    }
                }
                mBinding.btSubmit.setEnabled(isEnabled);
            }
        }, mBinding.phoneEditText, mBinding.passwordSmsEditText);

        mBinding.loginRoot.setOnClickListener(v -> {
            Util.hideSoftInputFromWindow(requireActivity());
        });

        mBinding.btSubmit.setOnClickListener(v -> {
            // The length check only enables the button. checkParams also runs the phone format
            // check before anything is submitted.
            if (checkParams(getPhone())) {
                onSubmitLoginRequest();
            }
        });
    }

    @Override
    public void setUpView(View root, Bundle savedInstanceState) {
        String phone = UserLoginManager.getInstance().getPhone();

        // Moves the cursor to the end so typing continues after the prefilled number.
        if (!TextUtils.isEmpty(phone)) {
            mBinding.phoneEditText.setText(phone);
            mBinding.phoneEditText.setSelection(mBinding.phoneEditText.getText().toString().length());
        }

        // The background is chosen once, at view setup, from the current orientation.
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        mBinding.loginBg.setImageResource(isLandscape ? R.drawable.login_land_bg : R.drawable.login_port_bg);

    }

    @Override
    public void getData(Bundle bundle) {

    }

    protected abstract void onSubmitLoginRequest();

    /**
     * 根据输入框的长度判断是否可提交
     */
    protected abstract boolean isEnablePwdOrSms(int length);

    /**
     * @return 输入的密码或验证码
     */
    public String getPasswordOrSms() {
        return mBinding.passwordSmsEditText.getText().toString().trim();
    }

    /**
     * @return 输入的手机号
     */
    public String getPhone() {
        // Removes every space character, undoing the grouping added by the phone field's text
        // watcher.
        return mBinding.phoneEditText.getText().toString().trim().replaceAll(" ", "");
    }


    /**
     * 检测手机号
     */
    protected boolean checkParams(String phone) {
        // Checks for empty input first, then for a number that fails ToolsKt.isPhone. At most one
        // toast is shown.
        boolean isCheckOk = true;
        if (StringUtils.isEmpty(phone)) {
            isCheckOk = false;
            Util.showShortToast(R.string.login_input_phone_number);
        } else if (!ToolsKt.isPhone(phone)) {
            isCheckOk = false;
            Util.showShortToast(R.string.login_input_phone_error);
        }
        return isCheckOk;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached host.
        mLoginModeListener = null;
        mListener = null;
    }
}
