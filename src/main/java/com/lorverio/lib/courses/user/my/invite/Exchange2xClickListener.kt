/*
 * Any click, whatever the view, opens the same exchange-hour route through RouterFactory as
 * Exchange1xClickListener.
 */
package com.lorverio.lib.courses.user.my.invite

import android.view.View
import com.lorverio.lib.core.router.RouterFactory

internal object Exchange2xClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterFactory.navigation("/courses/user_exchange_hour")
    }
}
