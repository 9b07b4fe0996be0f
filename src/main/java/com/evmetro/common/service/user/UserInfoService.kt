/*
 * Routable provider contract for the current user, covering login state, identity fields,
 * payment-password and real-name setup screens, and user info delivered as Observables. The empty
 * init default means implementers need not override it.
 */
package com.evmetro.common.service.user

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.evmetro.znj.login.entity.UserInfo

import io.reactivex.Observable

interface UserInfoService : IProvider {

    override fun init(context: Context) {}

    /**
     * 当前用户是否登录
     */
    fun isLogin(): Boolean

    /**
     * uid and phone are declared non-null, while nickname and headUrl are nullable, so callers
     * must handle null for those two.
     */
    val uid: Int

    val phone: String

    val nickname: String?

    val headUrl: String?

    /**
     * 当前用户是否设置支付密码
     */
    fun hasSetPayPassword(): Boolean

    /**
     *  重置支付密码（从忘记密码进入）
     */
    fun resetPaymentPassword4Forgot(activity: Activity)

    /**
     *  设置支付密码
     */
    fun setPaymentPassword(activity: Activity)

    /**
     * 登录
     */
    fun toLogin(listener: LoginForCallBack)

    /**
     * 退出登录
     */
    fun loginOut(): Observable<Boolean>

    fun loadUserInfoFromServer(): Observable<UserInfo>

    /**
     * 获取个人中心用户信息
     */
    fun getUserInfo(): Observable<UserInfo>

    /**
     * 开户
     */
    fun toAuthentication(activity: Activity)

    /**
     * 是否完成开户
     */
    fun getRealNameAuth(): Observable<Boolean>

    fun toBalanceRecharge(activity: Activity)

    fun launcherAdNavigation(linkType: Int, resourcesId: Int, linkUrl: String, linkTo: Int, linkModule: Int)

}
