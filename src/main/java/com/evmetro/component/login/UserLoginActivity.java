/*
 * Hosts the login flow as fragments in one container and forwards their callbacks to
 * UserLoginPresenter. On a fresh start it adds the password and SMS login fragments and shows SMS
 * mode. If the stored acceptance flag is false, it also adds the privacy statement over them. Mode
 * switches hide one fragment and show the other, each looked up by tag. When password login fails
 * with the multiple-accounts code, the illegal-phone fragment replaces the container's contents on
 * the back stack. sentVerifyCodeCallback uses the request tag to start the countdown in the
 * matching fragment.
 */
package com.evmetro.component.login;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evmetro.component.login.listener.LoginModeListener;
import com.evmetro.component.login.listener.OnSubmitListener;
import com.evmetro.component.login.service.MessageEvent;
import com.lorverio.lib.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

public class UserLoginActivity extends BaseLoginActivity implements OnSubmitListener,
        View.OnClickListener, LoginModeListener, UserLoginContract.View {

    /**
     * Tag index 0 is the password form and index 1 the SMS form. Index 2 is used by both the
     * privacy statement and the illegal-phone fragment, and ILLEGAL_TAG has the same value.
     */
    private static final String[] TAGS = new String[]{"PhonePwdLoginFragment", "PhoneSmsLoginFragment", "IllegalPhoneLoginFragment"};
    private static final String ILLEGAL_TAG = "IllegalPhoneLoginFragment";


    @Override
    public void initialize() {
        super.initialize();
        // Uses the presenter constructor that takes the full View, so results come back through
        // this activity's View methods.
        setPresenter(new UserLoginPresenter(this));
    }

    /**
     * Called by the privacy fragment after acceptance. It hides that fragment and shows the SMS
     * form when both are found, and does nothing otherwise.
     */
    public void showLoginUI() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PrivacyAgreementFragment privacyAgreementFragment = (PrivacyAgreementFragment) getSupportFragmentManager().findFragmentByTag(TAGS[2]);
        PhoneSmsLoginFragment phoneSmsLoginFragment = (PhoneSmsLoginFragment) getSupportFragmentManager().findFragmentByTag(TAGS[1]);
        if (null != privacyAgreementFragment && null != phoneSmsLoginFragment) {
            fragmentManager.beginTransaction().hide(privacyAgreementFragment).show(phoneSmsLoginFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // Fragments are added only on a fresh start; after recreation the FragmentManager restores
        // them with their tags and hidden states.
        if (savedInstanceState == null) {
            // True once the privacy statement has been accepted in PrivacyAgreementFragment.
            boolean isShowed = Boolean.parseBoolean(PreferenceUtils.getPrefBoolean(this,
                    "key_privacy_statement",
                    false) + "");

            PhoneSmsLoginFragment phoneSmsLoginFragment = PhoneSmsLoginFragment.newInstance();
            PhonePwdLoginFragment phonePwdLoginFragment = PhonePwdLoginFragment.newInstance();
            // Both login forms are added and the password form is hidden in one transaction. The
            // same transaction then either covers the SMS form with the privacy statement or shows
            // the SMS form.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, phonePwdLoginFragment, TAGS[0])
                    .add(R.id.fl_container, phoneSmsLoginFragment, TAGS[1])
                    .hide(phonePwdLoginFragment);
            if (!isShowed) {
                PrivacyAgreementFragment privacyAgreementFragment = (PrivacyAgreementFragment) PrivacyAgreementFragment.newInstance();
                transaction.add(R.id.fl_container, privacyAgreementFragment, TAGS[2])
                        .hide(phoneSmsLoginFragment)
                        .show(privacyAgreementFragment)
                        .commitAllowingStateLoss();
            } else {
                transaction.show(phoneSmsLoginFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void bindListener() {
    }

    @Override
    public void getData() {
    }

    @Override
    public void onFailureForLoginMultipleAccounts() {
        // Carries the phone and password already typed into the password form into the
        // illegal-phone fragment. Because of replace plus addToBackStack, back pops it and brings
        // the login forms back.
        PhonePwdLoginFragment fragment = (PhonePwdLoginFragment) getSupportFragmentManager().findFragmentByTag(TAGS[0]);
        if (fragment != null) {
            IllegalPhoneLoginFragment illegalPhoneLoginFragment = IllegalPhoneLoginFragment.newInstance(fragment.getPhone(), fragment.getPasswordOrSms());
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, illegalPhoneLoginFragment, TAGS[2]).addToBackStack(null).commitAllowingStateLoss();
        }
    }

    @Override
    public void sentVerifyCodeCallback(String tag) {
        // The tags match what UserLoginPresenter passes after a code is sent: "login" belongs to
        // the illegal-phone flow and "phonevalidatecodelogin" to SMS login. Any other tag is
        // ignored, and if the fragment is missing no countdown starts.
        if (tag.equals("login")) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ILLEGAL_TAG);
            if (fragment != null) {
                ((IllegalPhoneLoginFragment) fragment).execCountDown();
            }
        }
        if (tag.equals("phonevalidatecodelogin")) {
            PhoneSmsLoginFragment fragment = (PhoneSmsLoginFragment) getSupportFragmentManager().findFragmentByTag(TAGS[1]);
            if (fragment == null) {
                return;
            }
            fragment.execCountDown();
        }
    }

    @Override
    public void showPhonePasswordMode() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PhonePwdLoginFragment phonePwdLoginFragment = (PhonePwdLoginFragment) fragmentManager.findFragmentByTag(TAGS[0]);
        PhoneSmsLoginFragment phoneSmsLoginFragment = (PhoneSmsLoginFragment) fragmentManager.findFragmentByTag(TAGS[1]);
        // Both fragments must be found by tag; if either lookup returns null, the switch is
        // skipped.
        if (null != phonePwdLoginFragment && null != phoneSmsLoginFragment) {
            getSupportFragmentManager().beginTransaction().hide(phoneSmsLoginFragment).show(phonePwdLoginFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void showPhoneSmsMode() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PhonePwdLoginFragment phonePwdLoginFragment = (PhonePwdLoginFragment) fragmentManager.findFragmentByTag(TAGS[0]);
        PhoneSmsLoginFragment phoneSmsLoginFragment = (PhoneSmsLoginFragment) fragmentManager.findFragmentByTag(TAGS[1]);
        if (null != phonePwdLoginFragment && null != phoneSmsLoginFragment) {
            getSupportFragmentManager().beginTransaction().hide(phonePwdLoginFragment).show(phoneSmsLoginFragment).commit();
        }
    }

    @Override
    public void sendVerifyCodeWithIllegalPhoneLogin(String phone) {
        mPresenter.sendVerifyCodeWithIllegalPhoneLogin(phone);
    }

    @Override
    public void sendVerifyCodeWithSmsLogin(String phone) {
        mPresenter.sendVerifyCodeWithSmsLogin(phone);
    }

    @Override
    public void onLoginForPhonePassword(String phone, String password) {
        mPresenter.submitLoginRequest(phone, password);
    }

    @Override
    public void onLoginForPhoneSms(String phone, String sms) {
        mPresenter.submitSmsLoginRequest(phone, sms);
    }

    @Override
    public void onLoginForPhonePwdVCode(String phone, String password, String vCode) {
        // The presenter checks the verification code with the server before it runs the password
        // login.
        mPresenter.submitLoginRequest(phone, password, vCode);
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button goes through onBackPressed, so the same privacy and back-stack
        // rules apply.
        if (v.getId() == R.id.ibt_toolbar_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {

        FragmentManager fm = getSupportFragmentManager();
        Fragment privacyAgreementFragment = getSupportFragmentManager().findFragmentByTag(TAGS[2]);
        // Back is ignored while the privacy statement is visible, so it can only be left by
        // accepting. After error 2017 the same tag holds the illegal-phone fragment instead.
        if (privacyAgreementFragment instanceof PrivacyAgreementFragment && privacyAgreementFragment.isAdded() && !privacyAgreementFragment.isHidden()) {
            return;
        }
        // With the illegal-phone fragment on the back stack, back pops to the login forms.
        // Otherwise the activity finishes and a CANCEL MessageEvent is posted on the default
        // EventBus.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.CANCEL));
        }
    }

}
