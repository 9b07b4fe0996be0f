package com.evmetro.common.service.user

/**
 *  @class LoginForCallBack 登录服务回调接口
 */
interface LoginForCallBack {

    /**
     * Implementers must handle both outcomes; OnLoginListener supplies an empty onCancel.
     */
    fun callBack()

    fun onCancel()
}
