/*
 * Fetches privacy-agreement content by share id through the routed courses service. The
 * constructor injects that service, so each instance is ready to use once built.
 */
package com.evmetro.component.login.service;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.evmetro.common.service.courses.ICoursesService;
import com.evmetro.znj.login.entity.ConfigInfo;
import com.lorverio.lib.core.router.RouterFactory;

import io.reactivex.Observable;

public class CourseLauncher {

    @Autowired
    ICoursesService mCoursesService;

    public CourseLauncher() {
        RouterFactory.inject(this);
    }

    public Observable<ConfigInfo> getPrivacyAgreement(String shareId) {
        return mCoursesService.getCourseShareContent(shareId);
    }

}
