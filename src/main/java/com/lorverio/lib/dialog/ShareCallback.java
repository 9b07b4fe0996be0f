/*
 * Gives copyInviteLink and saveQrCode empty bodies, so subclasses need override neither.
 */
package com.lorverio.lib.dialog;

import com.lorverio.lib.dialog.listener.OnInviteListener;

public abstract class ShareCallback implements OnInviteListener {

    @Override
    public void copyInviteLink() {

    }

    @Override
    public void saveQrCode() {

    }

}
