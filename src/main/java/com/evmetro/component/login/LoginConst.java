/*
 * Bundle keys that IllegalPhoneLoginFragment uses to store and read its phone and password.
 */
package com.evmetro.component.login;

public class LoginConst {

    public static final String INTENT_KEY_PHONE = "key_phone";
    public static final String INTENT_KEY_PASSWORD = "key_password";

}
