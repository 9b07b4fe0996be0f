package com.lorverio.lib.courses.common.ext

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.lorverio.lib.core.router.RouterFactory
import com.lorverio.lib.res.ConstantKey
import com.lorverio.lib.res.MainHub

/**
 * Runs block on a new transaction of the activity's fragment manager, then commits it.
 */
fun FragmentActivity.transact(block: FragmentTransaction.() -> Unit) {
    supportFragmentManager.beginTransaction().apply(block).commit()
}

/**
 * 打开H5页面。The web screen offers no share action, so shareKey and share are not passed on.
 */
fun Context.navigaHtml5(shareKey: String?, share: Boolean, url: String) {
    val bundle = Bundle()
    bundle.putString(ConstantKey.KEY_KEY_USER_AGREEMENT_URL, url)
    RouterFactory.navigation(this, MainHub.USER_AGREEMENT_H5, bundle)
}

@JvmName("navigaHtml5With") fun navigaHtml5(context: Context, shareKey: String?, share: Boolean, url: String) = context.navigaHtml5(shareKey, share, url)

/**
 * Shows an HTML fragment (not a URL); null shows an empty page.
 */
fun WebView.loadRichText(html: String?) {
    loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
}
