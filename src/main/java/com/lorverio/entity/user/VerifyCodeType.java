/*
 * Source-only set of string values sent as the type field when sending or checking verification
 * codes.
 */
package com.lorverio.entity.user;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerifyCodeType {

	String PHONE_SMS_LOGIN = "phonevalidatecodelogin";
	String REGISTER = "sendcode";
	String MODIFY_PWD = "modifyPwd";
	String ILLEGAL_LOGIN = "login";

}
