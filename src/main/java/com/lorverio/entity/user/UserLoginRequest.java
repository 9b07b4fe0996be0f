/*
 * Wraps AccountService with the request fields each login style needs. The constructor creates the
 * service once from the shared RetrofitManager, and every method returns the Retrofit Observable
 * without subscribing, so the caller starts the request. The three login methods all post to the
 * same login endpoint and differ only in the logintype value and the fields sent with it. The
 * password is hashed before it leaves this class.
 */
package com.lorverio.entity.user;

import android.text.TextUtils;

import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.lib.entity.MMVoid;
import com.lorverio.lib.http.RetrofitManager;

import io.reactivex.Observable;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class UserLoginRequest {
	private final AccountService mApiService;
	private final String appType = BuildConfig.APP_TYPE;

	public UserLoginRequest() {
		mApiService = RetrofitManager.getInstance().create(AccountService.class);
	}

	public void clearCookie() {
		RetrofitManager.getInstance().clearCookie();
	}

	/**
	 * 验证码登录
	 */
	public Observable<MMVoid> loginByPhoneSms(String phone, String vCode) {
		Map<String, Object> params = new HashMap<>();
		// logintype picks the login style: 2 with a code here, 1 with a password, and the string
		// "chuangLan" with a token. The form encoding sends each of them as text.
		params.put("logintype", 2);
		params.put("loginname", phone);
		params.put("vcode", vCode);
		params.put("appType", appType);
		params.put("deviceType", 2);
		return mApiService.login(params);
	}

	/**
	 * 密码登录
	 * @param phone    手机号码
	 * @param password 密码：一次散列md5
	 */
	public Observable<MMVoid> loginByPhonePassword(String phone, String password) {
		Map<String, Object> params = new HashMap<>();
		params.put("logintype", 1);
		params.put("loginname", phone);
		// The server receives only the lowercase MD5 hex of the password, never the plain text.
		params.put("pwd", md5(password));
		return mApiService.login(params);
	}

	/**
	 * 使用token进行自动登录
	 */
	public Observable<MMVoid> loginByToken(String token) {
		Map<String, Object> params = new HashMap<>();
		params.put("logintype", "chuangLan");
		params.put("deviceType", 2);
		params.put("token", token);
		return mApiService.login(params);
	}

	/**
	 * 获取登录用户信息
	 */
	public Observable<UserInfo> getUserInfo() {
		return mApiService.getUserInfo();
	}

	/**
	 * 发送验证码
	 */
	public Observable<MMVoid> sendVCodeForUserCenter(String phone, String type) {
		return mApiService.sendVCodeForUserCenter(phone, type, appType);
	}

	/**
	 * 校验验证码
	 */
	public Observable<MMVoid> checkVCodeForUserCenter(String phone, String type, String vcode) {
		return mApiService.checkVCodeForUserCenter(phone, type, vcode);
	}

	/**
	 * uid：用户ID
	 */
	public Observable<MMVoid> loginOut(int uid) {
		return mApiService.logout(uid);
	}


	public String md5(String encrptyStr) {
		// A null or empty input is returned unchanged, so an empty password is sent as an empty
		// string rather than hashed.
		if (TextUtils.isEmpty(encrptyStr)) {
			return encrptyStr;
		}
		byte[] digest = null;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(encrptyStr.getBytes("UTF-8"));
			digest = md5.digest();
		} catch (Exception e) {
			e.printStackTrace();
		}
		StringBuilder hex = new StringBuilder(digest.length * 2);
		for (byte b : digest) {
			// Masking turns the signed byte into 0–255, e.g. -1 gives 255 and then "ff". Padding
			// keeps two digits per byte, e.g. 10 gives "0a", so the result is always 32
			// characters.
			int v = b & 0xFF;
			if (v < 16) {
				hex.append("0");
			}
			hex.append(Integer.toHexString(v));
		}
		return hex.toString();
	}
}
