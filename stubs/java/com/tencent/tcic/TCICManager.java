// Stand-in for the Tencent classroom (TCIC) SDK, which no registry serves.
package com.tencent.tcic;

import android.content.Context;

import com.tencent.tcic.common.log.Logger;

public class TCICManager {

    private static final TCICManager INSTANCE = new TCICManager();

    public static TCICManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Logger.i("TCICManager", "init", TCICConstants.TCIC_SDK_VERSION);
    }
}
