/*
 * Compound view that inflates a two-button row and sets the left and right buttons from an integer
 * order status. setListener stores a click callback and a flag that changes which buttons appear
 * for statuses 1 and 20. It should be called before setStatus, because setStatus reads the flag
 * while it picks buttons. Each button's click lambda captures the position given to setStatus and
 * passes it to the stored ClickListener. Statuses other than 1, 20 and 30 only make the row
 * visible and leave both buttons as they were.
 */
package com.lorverio.lib.courses.user.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.lorverio.lib.bootstrap.BootstrapLabel
import com.lorverio.lib.core.utils.Util
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.databinding.OrderStatusLayoutBinding

class OrderStatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Read when a button is clicked, not when it is set up, so a listener given after setStatus
     * still receives clicks; while it is null, clicks do nothing.
     */
    private var clickCallBack: ClickListener? = null
    private val mBinding: OrderStatusLayoutBinding =
        OrderStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read only inside setStatus, so changing it later does not alter buttons that are already
     * shown.
     */
    private var fromDetailFlag: Boolean = false

    fun setListener(listener: ClickListener, fromDetailFlag: Boolean) {
        clickCallBack = listener
        this.fromDetailFlag = fromDetailFlag
    }


    /**
     * Each handled branch sets both buttons, so nothing from an earlier status stays visible. For
     * example, status 1 without the flag hides the left button and makes the right one the pay
     * button. Status 20 with the flag shows delete on the left and hides the right. Status 30
     * ignores the flag: the left is hidden and the right becomes delete.
     */
    fun setStatus(status: Int, position: Int) {
        visibility = View.VISIBLE
        when (status) {
            1 -> {
                if (fromDetailFlag) {
                    setCancelButton(mBinding.itemOrderLeftButton, position)
                } else {
                    mBinding.itemOrderLeftButton.visibility = View.GONE
                }
                setToPayButton(mBinding.itemOrderRightButton, position)
            }
            20 -> {
                setDeleteButton(mBinding.itemOrderLeftButton, position)
                if (fromDetailFlag) {
                    mBinding.itemOrderRightButton.visibility = View.GONE
                } else {
                    setContactButton(mBinding.itemOrderRightButton, position)
                }
            }
            30 -> {
                mBinding.itemOrderLeftButton.visibility = View.GONE
                setDeleteButton(mBinding.itemOrderRightButton, position)
            }
        }
    }


    /**
     * Like the other three setters, it makes the button visible, sets its text and colours, and
     * replaces any earlier click handler. A button that is set again therefore reports only its
     * newest action and position.
     */
    private fun setDeleteButton(button: BootstrapLabel, position: Int) {
        button.visibility = View.VISIBLE
        button.text = button.context.getString(R.string.string_delete_order)
        button.setTextColor(Util.resolveColor(R.color.color_a6a8ab))
        button.setStrokeColor(Util.resolveColor(R.color.color_caccce))
        button.setOnClickListener {
            if (clickCallBack != null) {
                clickCallBack!!.DeleteListener(position)
            }
        }
    }

    /**
     * This is the only setter that uses the highlight colour for both the text and the stroke.
     */
    private fun setToPayButton(button: BootstrapLabel, position: Int) {
        button.visibility = View.VISIBLE
        button.text = button.context.getString(R.string.string_gotopay)
        button.setTextColor(Util.resolveColor(R.color.mm_color_098dff))
        button.setStrokeColor(Util.resolveColor(R.color.mm_color_098dff))
        button.setOnClickListener {
            if (clickCallBack != null) {
                clickCallBack!!.PayListener(position)
            }
        }
    }

    private fun setContactButton(button: BootstrapLabel, position: Int) {
        button.visibility = View.VISIBLE
        button.text = button.context.getString(R.string.string_contact_service)
        button.setTextColor(Util.resolveColor(R.color.color_a6a8ab))
        button.setStrokeColor(Util.resolveColor(R.color.color_caccce))
        button.setOnClickListener {
            if (clickCallBack != null) {
                clickCallBack!!.contactListener(position)
            }
        }
    }

    private fun setCancelButton(button: BootstrapLabel, position: Int) {
        button.visibility = View.VISIBLE
        button.text = button.context.getString(R.string.string_cancel_order)
        button.setTextColor(Util.resolveColor(R.color.color_a6a8ab))
        button.setStrokeColor(Util.resolveColor(R.color.color_caccce))
        button.setOnClickListener {
            if (clickCallBack != null) {
                clickCallBack!!.cancelListener(position)
            }
        }
    }

    /**
     * Each callback receives the position that was passed to the setStatus call that set up the
     * button.
     */
    interface ClickListener {
        fun cancelListener(position: Int)
        fun DeleteListener(position: Int)
        fun contactListener(position: Int)
        fun PayListener(position: Int)
    }
}
