/*
 * Login callback base whose onCancel does nothing, so subclasses implement only callBack.
 */
package com.evmetro.common.service.user

abstract class OnLoginListener : LoginForCallBack {

    override fun onCancel() {

    }
}
