/*
 * Any click on this listener, whatever the view, opens the user exchange-hour route through
 * RouterFactory.
 */
package com.lorverio.lib.courses.user.my.invite

import android.view.View
import com.lorverio.lib.core.router.RouterFactory

internal object Exchange1xClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        RouterFactory.navigation("/courses/user_exchange_hour")
    }
}
