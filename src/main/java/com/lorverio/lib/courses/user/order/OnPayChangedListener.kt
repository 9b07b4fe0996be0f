/*
 * Callback that receives the id of a newly chosen payment method.
 */
package com.lorverio.lib.courses.user.order

interface OnPayChangedListener {
    fun onOptionChanged(payMethodId:Int)
}
