/*
 * Retrofit declarations of the account endpoints: login, logout, sending and checking verification
 * codes (each a form-encoded POST to the user-center host), and fetching the logged-in user's info
 * from the main host. UserLoginRequest builds the arguments and calls these.
 */
package com.lorverio.entity.user;

import com.evmetro.znj.login.entity.UserInfo;
import com.lorverio.lib.entity.MMVoid;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each full URL is fixed at compile time by joining a BuildConfig host constant with a path.
 * getUserInfo is a POST with no form fields.
 */
public interface AccountService {

	//登录
	@FormUrlEncoded
	@POST(BuildConfig.UC_HOST + "usercenter/user/login")
	Observable<MMVoid> login(@FieldMap Map<String, Object> params);

	//退出登录
	@FormUrlEncoded
	@POST(BuildConfig.UC_HOST + "usercenter/user/logout")
	Observable<MMVoid> logout(@Field("uid") int uid);

	//发送验证码
	@FormUrlEncoded
	@POST(BuildConfig.UC_HOST + "usercenter/user/sendmobile")
	Observable<MMVoid> sendVCodeForUserCenter(@Field("mobile") String phone, @Field("type") String type, @Field("appType") String appType);

	//校验验证码
	@FormUrlEncoded
	@POST(BuildConfig.UC_HOST + "usercenter/user/checkVerify")
	Observable<MMVoid> checkVCodeForUserCenter(@Field("mobile") String phone, @Field("type") String type, @Field("vcode") String vcode);

	//获取登录用户信息
	@POST(BuildConfig.HOST + "siteapp/users/findUserInfoById")
	Observable<UserInfo> getUserInfo();
}
