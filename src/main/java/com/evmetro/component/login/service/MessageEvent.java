/*
 * Login outcome posted on the EventBus. UserLoginManager reads its status to run or cancel the
 * waiting login callbacks.
 */
package com.evmetro.component.login.service;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageEvent {

    public static final int SUCCESS = 1;
    public static final int CANCEL = -1;

    /**
     * A source-retained IntDef lets lint restrict status to SUCCESS or CANCEL.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SUCCESS, CANCEL})
    @interface Status {

    }

    @Status
    int status;

    public MessageEvent(@Status int status) {
        this.status = status;
    }

    @Status
    public int getStatus() {
        return status;
    }
}
