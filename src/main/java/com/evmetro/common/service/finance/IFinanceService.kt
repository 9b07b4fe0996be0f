/*
 * Routable provider contract that streams the account balance; its empty init default needs no
 * override.
 */
package com.evmetro.common.service.finance

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import io.reactivex.Observable

interface IFinanceService : IProvider {

    override fun init(context: Context) {}

    fun queryAccountBalance(): Observable<Double>
}
