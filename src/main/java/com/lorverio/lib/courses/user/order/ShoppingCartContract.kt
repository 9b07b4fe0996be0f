/*
 * Declares the shopping cart screen's MVP pair: the presenter fetches pages of cart items and
 * deletes items, and the view receives a page or a delete confirmation.
 */
package com.lorverio.lib.courses.user.order

import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.ShoppingCartInfo
import com.lorverio.lib.core.mvp.IPresenter
import com.lorverio.lib.core.mvp.IView

interface ShoppingCartContract {
    interface Presenter : IPresenter {
        fun getShoppingCartList(page: Int)
        fun deleCart(ids: String)

    }

    interface View : IView<Presenter> {
        fun showShoppingCartList(data: PaginationInfo<ShoppingCartInfo>)
        fun showDeleteSuccess()
    }
}
