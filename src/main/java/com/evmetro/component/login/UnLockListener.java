/*
 * Callback interface with one method, onLogin, through which an implementer is told of a login.
 */
package com.evmetro.component.login;

public interface UnLockListener {

    void onLogin();
}
