/*
 * Routable provider contract that launches courses, streams share content for a key as ConfigInfo,
 * and requests login with a completion callback.
 */
package com.evmetro.common.service.courses

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.evmetro.znj.login.entity.ConfigInfo

import io.reactivex.Observable

interface ICoursesService : IProvider {
    fun launchCourses(context: Context)

    fun getCourseShareContent(shareKey: String): Observable<ConfigInfo>

    fun toLogin(callback: () -> Unit)
}
