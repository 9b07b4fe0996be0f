/*
 * Drives the phone-plus-SMS-code login form on top of BaseLoginFragment's shared layout. It turns
 * the password field into a digits-only code field of at most six characters. It wires the
 * agreement links, the mode switch and the send-code button, and it blocks submission until the
 * agreement checkbox is selected. A send-code tap goes out through mListener; the host later calls
 * execCountDown, which starts the countdown bound to the send-code button. The remaining countdown
 * time is saved with the instance state and resumed in onViewCreated, and the timer is cancelled
 * when the fragment is hidden or its view is destroyed.
 */
package com.evmetro.component.login;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.evmetro.component.login.databinding.LoginFragmentSmsPwdBinding;
import com.lorverio.lib.core.router.RouterFactory;
import com.lorverio.lib.core.utils.Util;
import com.lorverio.lib.utils.CountDownTimerManager;
import com.lorverio.lib.utils.StringUtils;
import com.lorverio.lib.utils.ToastUtil;

import kotlin.Pair;

public class PhoneSmsLoginFragment extends BaseLoginFragment {
    /**
     * Bundle key under which onSaveInstanceState stores the countdown's remaining milliseconds;
     * onViewCreated reads it back.
     */
    private static final String KEY_MILLIS_IN_FUTURE = "key_millis_InFuture";
    /**
     * Created in onViewCreated for the send-code button and null before that, which is why
     * execCountDown and cancelDownTime check it.
     */
    private CountDownTimerManager mCountDownTimerManager;

    public static PhoneSmsLoginFragment newInstance() {
        return new PhoneSmsLoginFragment();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // Makes the two localized phrases inside the tips text tappable; each opens its agreement
        // page in the in-app web screen through toHtml5.
        TextViewExtKt.makeLinks(mBinding.phoneSmsLoginTips, new Pair<>(StringUtils.getString(requireContext(),
                R.string.login_hint_user_agreement), v -> {
            toHtml5(R.string.login_register_protocol, "https://docs.example/agreement/user.html");
        }), new Pair<>(StringUtils.getString(requireContext(),
                R.string.login_hint_privacy_statement), v -> {
            toHtml5(R.string.login_privacy_policy, "https://docs.example/agreement/privacy.html");

        }));
        mBinding.toggleLoginModeTextView.setOnClickListener(v -> {
            if (mLoginModeListener != null) {
                mLoginModeListener.showPhonePasswordMode();
            }
        });
        // The phone is validated with checkParams before the host is asked to send a code. The
        // countdown does not start here, only when the host later calls execCountDown.
        mBinding.obtainVerifyCode.setOnClickListener(v -> {
            if (!checkParams(getPhone())) {
                return;
            }
            if (mListener != null) {
                mListener.sendVerifyCodeWithSmsLogin(getPhone());
            }
        });
        // The selected state is toggled by hand, and it is the value onSubmitLoginRequest reads to
        // allow or refuse login.
        mBinding.checkbox.setOnClickListener(v -> {
            mBinding.checkbox.setSelected(!mBinding.checkbox.isSelected());
        });
    }

    /**
     * Puts the resolved title string and the URL under the bundle keys that the user-agreement web
     * route reads, then navigates there.
     */
    private void toHtml5(int titleRes, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("key_user_agreement_title", Util.getString(titleRes));
        bundle.putString("key_key_user_agreement_url", url);
        RouterFactory.navigation(requireContext(), "/main/user_agreement_h5", bundle);
    }

    @Override
    public void setUpView(View rootView, Bundle savedInstanceState) {
        super.setUpView(rootView, savedInstanceState);
        // Switches the shared layout to SMS mode: the send-code button and the protocol row are
        // shown, and the toggle text offers password login instead.
        mBinding.obtainVerifyCode.setVisibility(View.VISIBLE);
        mBinding.registerProtocol.setVisibility(View.VISIBLE);
        mBinding.toggleLoginModeTextView.setText(R.string.login_pwd_sign_in);
        //密码输入长度限制
        mBinding.passwordSmsEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.passwordSmsEditText.setHint(R.string.login_verify_code);
        mBinding.passwordSmsEditText.setInputType(80);
        // Limiting keys to digits, together with the six-character length filter, keeps the field
        // to numeric codes.
        mBinding.passwordSmsEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mCountDownTimerManager = CountDownTimerManager.Companion.get(mBinding.obtainVerifyCode);
        // After recreation, a positive saved value resumes the countdown where it stopped, for
        // example 42000 restarts it with 42 seconds left. Zero or a missing key means no countdown
        // was running, so the button stays idle.
        if (savedInstanceState != null) {
            long millisInFuture = savedInstanceState.getLong(KEY_MILLIS_IN_FUTURE, 0);
            if (millisInFuture > 0) {
                mCountDownTimerManager.start(millisInFuture);
            }
        }
    }

    /**
     * Called by the host activity once the presenter reports that a code was sent; starts the
     * countdown with the manager's default duration.
     */
    public void execCountDown() {
        if (mCountDownTimerManager != null) {
            mCountDownTimerManager.start();
        }
    }

    private void cancelDownTime() {
        if (mCountDownTimerManager != null) {
            mCountDownTimerManager.cancel();
        }
    }

    @Override
    protected void onSubmitLoginRequest() {
        // Login is refused with a toast while the agreement checkbox is unselected; otherwise the
        // phone and the entered code go to the host.
        if (!mBinding.checkbox.isSelected()) {
            ToastUtil.showShortToast(requireActivity(), R.string.login_agreement_tips);
            return;
        }
        if (mListener != null) {
            mListener.onLoginForPhoneSms(getPhone(), getPasswordOrSms());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden, for example on a switch to password mode, the countdown is
        // stopped.
        if (hidden) {
            cancelDownTime();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the remaining countdown time so onViewCreated can resume it after recreation.
        outState.putLong(KEY_MILLIS_IN_FUTURE, mCountDownTimerManager.getMillisUntilFinished());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelDownTime();
    }

    @Override
    protected boolean isEnablePwdOrSms(int textLength) {
        // Accepts code lengths 4 through 6 inclusive: a length of 3 returns false, and 4 or 6
        // return true.
        return textLength >= 4 && textLength <= 6;
    }
}
