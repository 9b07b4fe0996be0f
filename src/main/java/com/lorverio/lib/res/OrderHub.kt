/*
 * Holds one path constant, ORDER_SERVICE, resolving to "/order/order_service".
 */
package com.lorverio.lib.res

object OrderHub {
    private const val BASE = "/order"

    const val ORDER_SERVICE = "$BASE/order_service"
}
