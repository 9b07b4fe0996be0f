/*
 * Shows a paged shopping cart list with pull-to-refresh, where the user selects items to pay for
 * or, in edit mode, to delete. The presenter loads pages; showShoppingCartList replaces the list
 * for page 1 or appends later pages, then clears selections, resets the footer total and
 * select-all icon, and leaves edit mode. Paying posts the selected items as a sticky EventBus
 * event and then opens UserOrderPayActivity. Deleting asks for confirmation, sends a comma-joined
 * id string to the presenter, and removes the selected rows only when showDeleteSuccess is called
 * back.
 */
package com.lorverio.lib.courses.user.order

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evmetro.entity.course.PaginationInfo
import com.evmetro.entity.course.ShoppingCartInfo
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase
import com.lorverio.lib.context.DensityUtils
import com.lorverio.lib.context.DrawableParams
import com.lorverio.lib.context.annotation.CornerPosition
import com.lorverio.lib.core.base.BaseActivity
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.ActivityUserShoppingcartBinding
import com.lorverio.lib.courses.databinding.LayoutNoDataBinding
import com.lorverio.lib.dialog.DialogUtil
import com.lorverio.lib.toolbar.ToolbarConfig
import com.lorverio.lib.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class UserShoppingCartActivity : BaseActivity<ShoppingCartContract.Presenter, ActivityUserShoppingcartBinding>(),
    ShoppingCartContract.View {
    /**
     * Created in setUpView, so every handler and presenter callback that touches it depends on
     * setUpView having run first.
     */
    lateinit var cartAdapter: UserShoppingCartAdapter
    private var isEditable = false
    private var isSelectAll = false
    /**
     * The page currently being requested; pull-down resets it to 1 and pull-up derives it from
     * loadedPage.
     */
    private var page = 1

    /**
     * Last page whose result has arrived; 0 means nothing has been loaded yet.
     */
    private var loadedPage = 0
    override fun setUpView(savedInstanceState: Bundle?) {
        mBinding.toolbarHeader.tvToolbarRight.apply {
            visibility = View.GONE
        }

        mBinding.toolbarHeader.toolBar.setUpView(
            ToolbarConfig.Builder().apply {
                title(R.string.title_shoppingcart)
                backButton(R.drawable.ic_back_white) {
                    finish()
                }
                bgDrawableRes(R.drawable.bg_app_bar)
                titleColor(R.color.white)
                rightText(R.string.string_edit,R.color.white)
                // Toggles edit mode; when this click leaves edit mode, the adapter recomputes the
                // total for the current selection.
                rightClickListener {
                    editStatusChanged()
                    //重新计算商品数量
                    if (!isEditable) {
                        cartAdapter?.let {
                            it.computeTotalPrice()
                        }
                    }
                }
            }.build()
        )

        cartAdapter = UserShoppingCartAdapter(this, mBinding.shoppingCartSelectAllChk)
        val recyclerview = mBinding.refresh.refreshableView
        recyclerview.apply {
            layoutManager = LinearLayoutManager(this@UserShoppingCartActivity)
            adapter = cartAdapter
        }
        mBinding.refresh.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<RecyclerView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                page=1
                mPresenter.getShoppingCartList(1)
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
                // Counts from the last page that arrived rather than the last page requested, e.g.
                // with loadedPage 2 this requests page 3, even if an earlier request for page 3
                // never came back.
                page = loadedPage + 1
                mPresenter.getShoppingCartList(page)
            }
        })
        mBinding.btnGotopay.apply {
            text = getString(R.string.shopping_cart_pay_it, 0)
            updateBootstrapState(
                DrawableParams.Builder().cornerPosition(CornerPosition.ALL)
                    .cornerRadius(DensityUtils.dpToPx(recyclerview.context, 14)).gradientType(GradientDrawable.LINEAR_GRADIENT)
                    .colors(0xFF58B4FF.toInt(), 0xFF3884FF.toInt())
                    .orientation(GradientDrawable.Orientation.LEFT_RIGHT).build()
            )
            setOnClickListener {
                // Paying needs at least one selected item; otherwise a toast is shown and nothing
                // is posted or started.
                if (cartAdapter!!.getSelectedList(false).isEmpty()) {
                    ToastUtil.showShortToast(this@UserShoppingCartActivity, R.string.string_shopping_cart_no_product)
                    return@setOnClickListener
                }
                val bean = EventBean(
                    2,
                    cartAdapter!!.getSelectedList(false)
                )
                // Posting sticky keeps the event after posting, so the pay activity started on the
                // next line can still receive it when it registers.
                EventBus.getDefault().postSticky(bean)
                startActivity(Intent(this@UserShoppingCartActivity, UserOrderPayActivity::class.java))
            }
        }
        mBinding.btnDelete.setOnClickListener {
            if (cartAdapter!!.getSelectedItemCount(true) == 0) {
                ToastUtil.showShortToast(this, R.string.string_shopping_cart_no_product)
            } else {
                DialogUtil.showDelCheckedGoodsDialog(this) { _, _ ->
                    var deleteIdString = cartAdapter!!.generateSelectedItemIdStringForDelete()
                    // Removes one trailing separator, e.g. "12,15," becomes "12,15"; an empty
                    // result is treated as nothing selected.
                    if (deleteIdString.endsWith(",")) {
                        deleteIdString = deleteIdString.substring(0, deleteIdString.length - 1)
                    }
                    if (TextUtils.isEmpty(deleteIdString)) {
                        ToastUtil.showShortToast(this@UserShoppingCartActivity, R.string.string_shopping_cart_no_product)
                    } else {
                        mPresenter.deleCart(deleteIdString)
                    }
                }
            }
        }
        mBinding.checkboxContainer.setOnClickListener {
            // The flag is flipped before the empty check, and when turning on select-all with no
            // items only the toast is shown.
            isSelectAll = !isSelectAll
            if (isSelectAll && cartAdapter.getItemCount() == 0) {
                ToastUtil.showShortToast(this, R.string.string_shopping_cart_no_product)
                return@setOnClickListener
            }
            cartAdapter!!.selectAll(isSelectAll)
        }
    }

    /**
     * Fills the footer with "¥" followed by Util.keepTwo of the total; the pay button's count text
     * changes only outside edit mode.
     */
    fun setTotalPrice(totalPrice: Float, sum: Int) {
         mBinding.shoppingCartSum?.let {
             it.text = "¥" + Util.keepTwo(totalPrice.toString() + "")
             if (!isEditable) {
                 mBinding.btnGotopay.text = getString(R.string.shopping_cart_pay_it, sum)
             }
         }
    }

    /**
     * Stores the state, which the select-all click then inverts on its next press, and swaps the
     * checked or unchecked icon.
     */
    fun setSelectAllState(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
        if (isSelectAll) {
            mBinding.shoppingCartSelectAllChk.setImageResource(R.drawable.icon_checked)
        } else {
            mBinding.shoppingCartSelectAllChk.setImageResource(R.drawable.icon_unchecked)
        }
    }

    /**
     * Swaps the footer between the normal container and the delete button and relabels the toolbar
     * text; the adapter's edit state is only changed on API 23 and above.
     */
    private fun editStatusChanged() {
        isEditable = !isEditable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cartAdapter.setIsEditState(isEditable)
        }
        mBinding.containerEditable.visibility = if (isEditable) View.GONE else View.VISIBLE
        mBinding.btnDelete.visibility = if (!isEditable) View.GONE else View.VISIBLE
        mBinding.toolbarHeader.tvToolbarRight.text =
            getString(if (isEditable) R.string.string_complete1 else R.string.string_edit)
    }

    /**
     * Creates the presenter and requests the current page, which is 1 on first load.
     */
    override fun getData() {
        mPresenter = ShoppingCartPresenter(this)
        mPresenter.getShoppingCartList(page)
    }

    override fun showShoppingCartList(data: PaginationInfo<ShoppingCartInfo>) {
        // Marks the requested page as loaded so the next pull-up asks for the page after it.
        loadedPage = page
        mBinding.refresh.onRefreshComplete()
        if (page == 1) {
            cartAdapter!!.setNewData(data.list)
        } else {
            cartAdapter!!.addData(data.list)
        }
        // Clears every item's selection only when there is more than one item, then refreshes the
        // list.
        if (cartAdapter!!.getItemCount() > 1) {
            for (i in 0 until cartAdapter!!.getItemCount()) {
                cartAdapter!!.data[i].isSelected =
                    false
                cartAdapter!!.notifyDataSetChanged()
            }
        }

        // After any load the footer reads zero, select-all is unchecked, and edit mode is left by
        // toggling it off.
        showEmptyView()
        setTotalPrice(0f, 0)
        setSelectAllState(false)
        if (isEditable) {
            editStatusChanged()
        }
    }

    /**
     * Inflates a new empty-state view on each call; the bottom bar and toolbar text are hidden
     * while the adapter has no data.
     */
    private fun showEmptyView() {
        val viewNoContent: LayoutNoDataBinding=LayoutNoDataBinding.inflate(layoutInflater)
        viewNoContent.tvNoData.setText(R.string.string_shopping_cart_no_add_product)
        if (cartAdapter != null) {
                cartAdapter.setEmptyView(viewNoContent.root)
        }
        val visibility = if (cartAdapter.data.size < 1) View.GONE else View.VISIBLE
         mBinding.relBottom.visibility = visibility
        mBinding.toolbarHeader.tvToolbarRight.visibility = visibility
    }

    /**
     * Called only after the server confirms deletion; showEmptyView then hides the footer if no
     * rows remain.
     */
    override fun showDeleteSuccess() {
        ToastUtil.showShortToast(this@UserShoppingCartActivity, R.string.string__delete_success)
        cartAdapter!!.removeSelectedItems()
        showEmptyView()
    }

    override fun bindListener() {
    }

    override fun getViewBinding(): ActivityUserShoppingcartBinding {
        return ActivityUserShoppingcartBinding.inflate(layoutInflater)
    }
}
