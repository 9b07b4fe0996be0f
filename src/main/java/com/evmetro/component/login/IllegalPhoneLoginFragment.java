/*
 * Second login step that collects an SMS verification code for a phone and password already
 * entered. The phone and password arrive as fragment arguments, and onCreate reads them. setUpView
 * shows the formatted phone, routes the toolbar back click to the host and creates a countdown on
 * the send-code button. Both buttons forward to the host's OnSubmitListener: one requests a code
 * for the phone, the other submits phone, password and typed code. execCountDown starts the
 * countdown.
 */
package com.evmetro.component.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.evmetro.component.login.databinding.LoginFragmentConfirmLoginBinding;
import com.evmetro.component.login.listener.OnSubmitListener;
import com.evmetro.lib.edittext.ZNJEditTextListener;
import com.lorverio.lib.core.base.BaseFragment;
import com.lorverio.lib.toolbar.ToolbarConfig;
import com.lorverio.lib.utils.CountDownTimerManager;
import com.lorverio.lib.utils.ToolsKt;

import java.util.List;

public class IllegalPhoneLoginFragment extends BaseFragment<UserLoginContract.Presenter, LoginFragmentConfirmLoginBinding> {
    /**
     * The host's click handler, used as the toolbar's back action. It is null when the host does
     * not implement View.OnClickListener.
     */
    private View.OnClickListener mListener;
    private CountDownTimerManager mCountDownTimerManager;

    private String phone;
    private String password;
    private OnSubmitListener mSubmitListener;


    /**
     * The values go into arguments rather than fields so they survive the fragment being
     * recreated. parserIntent reads them back in onCreate.
     */
    public static IllegalPhoneLoginFragment newInstance(String phone, String password) {
        IllegalPhoneLoginFragment fragment = new IllegalPhoneLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LoginConst.INTENT_KEY_PHONE, phone);
        bundle.putString(LoginConst.INTENT_KEY_PASSWORD, password);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parserIntent();
    }

    private void parserIntent() {
        Bundle mBundle = getArguments();
        // Without arguments, phone and password stay null and are passed on as null.
        if (mBundle == null) {
            return;
        }
        phone = mBundle.getString(LoginConst.INTENT_KEY_PHONE);
        password = mBundle.getString(LoginConst.INTENT_KEY_PASSWORD);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof View.OnClickListener) {
            mListener = (View.OnClickListener) context;
        }
        if (context instanceof OnSubmitListener) {
            mSubmitListener = (OnSubmitListener) context;
        }
    }


    @Override
    public void bindListener() {
        // Submits the stored phone and password together with the trimmed code. Nothing happens
        // while no submit listener is attached.
        mBinding.bstComplete.setOnClickListener(view -> {
            if (mSubmitListener != null) {
                mSubmitListener.onLoginForPhonePwdVCode(phone, password, getVerifyCode());
            }
        });

        mBinding.bstSendVerifyCode.setOnClickListener(view -> {
            if (mSubmitListener != null) {
                mSubmitListener.sendVerifyCodeWithIllegalPhoneLogin(phone);
            }
        });
    }

    @Override
    public void getData(Bundle bundle) {

    }

    @Override
    public void setUpView(View root, Bundle savedInstanceState) {
        mBinding.titleBar.toolBar.setUpView(new ToolbarConfig.Builder()
                .title(R.string.login_phone_sms_verify)
                .backClickListener(view -> {
                    if (mListener != null) {
                        mListener.onClick(view);
                    }
                })
                .build());
        // Relies on phone from parserIntent, which onCreate runs before the view is set up.
        mBinding.confirmLoginTipsPhone.setText(ToolsKt.formatPhone(phone));

        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
            @Override
            public void onEditTextInput(List<EditText> EditTexts) {

            }

            @Override
            public void onTextChanged(List<EditText> EditTexts, boolean allTextNotNull) {
                // Example: code 1234 has length 4 and enables Complete, while 123 keeps it
                // disabled. The length is taken before trimming.
                boolean isEnabled = allTextNotNull && mBinding.confirmLoginEditText.getText().length() >= 4;
                mBinding.bstComplete.setEnabled(isEnabled);
            }
        }, mBinding.confirmLoginEditText);

        // The countdown is created here, so execCountDown called before setUpView does nothing.
        mCountDownTimerManager = CountDownTimerManager.Companion.get(mBinding.bstSendVerifyCode);
    }

    /**
     * 开始倒计时
     */
    public void execCountDown() {
        if (mCountDownTimerManager != null) {
            mCountDownTimerManager.start();
        }
    }

    public String getVerifyCode() {
        return mBinding.confirmLoginEditText.getText().toString().trim();
    }

    @Override
    protected LoginFragmentConfirmLoginBinding bindingInflater(LayoutInflater inflater, ViewGroup container) {
        return LoginFragmentConfirmLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown when the view of the button it drives is destroyed.
        if (mCountDownTimerManager != null) {
            mCountDownTimerManager.cancel();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host references so a detached host is not retained.
        mSubmitListener = null;
        mListener = null;
    }
}
