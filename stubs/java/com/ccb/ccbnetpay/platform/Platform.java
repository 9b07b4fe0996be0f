// Stand-in for the CCB pay SDK (com.ccb.ccbnetpay), which no registry serves.
package com.ccb.ccbnetpay.platform;

public abstract class Platform {

    public enum PayStyle {
        APP_OR_H5_PAY
    }

    public abstract void pay();
}
