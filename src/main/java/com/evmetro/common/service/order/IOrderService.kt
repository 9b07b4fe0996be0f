/*
 * Routable provider contract that requests a verification code for a phone and checks a submitted
 * code.
 */
package com.evmetro.common.service.order

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.Observable

interface IOrderService : IProvider {

    fun obtainVerifyCode(phone: String): Observable<Boolean>

    fun checkVCode(phone: String, vCode: String): Observable<Boolean>
}
