/*
 * Sends cart list and delete requests from CourseRequest through requestWithLoading with the view.
 * On success it forwards the result to the matching view callback.
 */
package com.lorverio.lib.courses.user.order

import com.evmetro.entity.CourseRequest
import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.ShoppingCartInfo
import com.lorverio.lib.core.mvp.BasePresenter
import com.lorverio.lib.entity.MMVoid

import io.reactivex.functions.Consumer

class ShoppingCartPresenter(private val mView: ShoppingCartContract.View) : BasePresenter(),
    ShoppingCartContract.Presenter {

    private var courseRequest: CourseRequest = CourseRequest.instance()

    override fun getShoppingCartList(page: Int) {
        // Page size is fixed at 20, and the caller's page number is passed through unchanged.
        requestWithLoading(courseRequest.shoppingCartList(page, 20),
            Consumer<PaginationInfo<ShoppingCartInfo>> {
                mView.showShoppingCartList(it)
            }, mView)
    }

    override fun deleCart(ids: String) {
        // The MMVoid result carries nothing the view needs, so its arrival alone triggers
        // showDeleteSuccess.
        requestWithLoading(courseRequest.deleteShoppingCart(ids), Consumer<MMVoid> {
            mView.showDeleteSuccess()
        }, mView)
    }
}
