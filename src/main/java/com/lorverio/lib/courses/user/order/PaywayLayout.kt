/*
 * Shows a vertical list of payment options, lets the user check one by tapping a row or its
 * checkbox, and reports the checked option's id to an OnPayChangedListener. The adapter is built
 * in initView, which runs from onFinishInflate, so the view must come from XML inflation before it
 * is used. Until then setData silently does nothing, while paymentId and updateBalance would fail
 * on the adapter's !! dereference.
 */
package com.lorverio.lib.courses.user.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evmetro.entity.course.PayTypeInfo
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.common.utils.Util
import com.lorverio.lib.courses.databinding.LayoutPaywayBinding

class PaywayLayout(ctx: Context?, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {
    lateinit var mBind: LayoutPaywayBinding

    private var mAdapter: PaywayAdapter? = null
    /**
     * Read once from pay_union_position in init, defaulting to PaywayAdapter.LEFT. It reaches the
     * adapter only when initView constructs it, so setting it later does not change an adapter
     * that already exists.
     */
    var unionIconPosition = 0

    init {
        mBind = LayoutPaywayBinding.inflate(LayoutInflater.from(ctx), this, true)
        // ctx is asserted non-null here even though the constructor accepts null. The TypedArray
        // is recycled in finally, so it is released even if reading the attribute throws.
        val ta = ctx!!.obtainStyledAttributes(attrs, R.styleable.PayCategoryLayout)
        try {
            unionIconPosition = ta.getInt(R.styleable.PayCategoryLayout_pay_union_position, PaywayAdapter.LEFT)
        } finally {
            ta.recycle()
        }
    }

    fun initView() {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        mBind.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = PaywayAdapter(unionIconPosition)
        mBind.recyclerView.adapter = mAdapter
        mBind.recyclerView.isNestedScrollingEnabled = false
        bindListener()
    }

    private var mListener: OnPayChangedListener? = null

    private fun bindListener() {
        // Only iv_checkbox is registered for child clicks. Row clicks go through
        // setOnItemClickListener below, and both handlers follow the same steps.
        mAdapter!!.addChildClickViewIds(R.id.iv_checkbox)
        mAdapter!!.setOnItemChildClickListener { _, _, position ->
            mAdapter!!.updateCheckedOption(position)
            if (mListener != null) {
                // The id is read after updateCheckedOption, so it belongs to the row just tapped.
                // Nothing is reported when no listener is set or the checked option has no id.
                val id = paymentId
                if (id != null) {
                    mListener!!.onOptionChanged(id)
                }
            }
        }
        mAdapter!!.setOnItemClickListener { _, _, position ->
            mAdapter!!.updateCheckedOption(position)
            if (mListener != null) {
                val id = paymentId
                if (id != null) {
                    mListener!!.onOptionChanged(id)
                }
            }
        }
    }

    fun updateBalance(balance: Double) {
        //当账户余额更新时,需要传递两位小数点,所以需要在传递前转一下
        val b = Util.keepTwo(balance.toString())
        if (b != null) {
            mAdapter!!.updateBalance(b)
        }
    }

    /**
     * Null when no option is checked or when the checked option's id is null.
     */
    val paymentId: Int?
        get() = mAdapter!!.getCheckedOption()?.id

    fun setData(data: List<PayTypeInfo>) {
        if (mAdapter != null) {
            mAdapter!!.addData(data)
        }
    }

    fun setOnPaywayChangedListener(listener: OnPayChangedListener) {
        mListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }
}
