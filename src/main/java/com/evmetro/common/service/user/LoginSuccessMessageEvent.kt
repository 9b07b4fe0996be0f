package com.evmetro.common.service.user

/**
 *  @class LoginSuccessMessageEvent 登录事件
 */
class LoginSuccessMessageEvent
