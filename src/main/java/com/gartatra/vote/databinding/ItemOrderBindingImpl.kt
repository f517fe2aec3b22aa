/*
 * Binds one Order to an order row: creation time, a train-and-route line, the order code, the
 * travel time, a status text and a refund button whose visibility depends on the status. The views
 * at binding indexes 5 and 6 go to the ItemOrderBinding base constructor as btnRefund and
 * tvStatus, while indexes 0 to 4 stay in private fields here. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock, reads the item once and
 * writes every view under mask 0x3.
 */
package com.gartatra.vote.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.gartatra.vote.data.bean.Order
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import glide.GlideUtil

class ItemOrderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemOrderBinding(
    bindingComponent, root, 0,
    bindings[5] as QMUIRoundButton,
    bindings[6] as TextView
) {

    // views
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    /**
     * Starts as all ones; the invalidateAll call in init then sets it to 0x2.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings gathers seven views; the private constructor hands indexes 5 and 6 to the base
     * class and casts 0 to 4 into the fields above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    init {
        // btnRefund and tvStatus can be used here because the base constructor has already
        // received them from bindings[5] and bindings[6].
        this.btnRefund.tag = null
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.tvStatus.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 1 is the order; any other id returns false.
        if (1 == variableId) {
            setItem(variable as Order?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: Order?) {
        this.mItem = Item
        synchronized(this) {
            // ORs bit 0x1 so that a pending full invalidation is kept, then notifies property
            // listeners of variable 1 and requests a rebind.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so a field change never causes a rebind.
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are taken and cleared together, so a setItem that arrives during binding sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var itemTrainNo: String? = null
        var itemTrainNoItemFromStationItemToStationTrainNo: String? = null
        var itemThirdOrderCode: String? = null
        var itemFromStation: String? = null
        var itemToStation: String? = null
        val Item = mItem
        var itemOrderStatus = 0
        var itemOrderStatusAbove50 = false
        var itemCreateTime: String? = null
        var itemTravelDate: String? = null
        var refundVisible = false

        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null item the strings stay null and orderStatus stays 0. Kotlin string
            // concatenation then writes the text null after each prefix, and the status view shows
            // 0.
            if (Item != null) {
                // read item.trainNo
                itemTrainNo = Item.trainNo
                // read item.thirdOrderCode
                itemThirdOrderCode = Item.thirdOrderCode
                // read item.createTime
                itemCreateTime = Item.createTime
                // read item.travelDate
                itemTravelDate = Item.travelDate
                // read item.fromStation
                itemFromStation = Item.fromStation
                // read item.orderStatus
                itemOrderStatus = Item.orderStatus
                // read item.toStation
                itemToStation = Item.toStation
            }

            // read ("订单号：") + (item.thirdOrderCode)
            itemThirdOrderCode = "订单号：" + itemThirdOrderCode
            // read ("下单时间：") + (item.createTime)
            itemCreateTime = "下单时间：" + itemCreateTime
            // read ("发车时间：") + (item.travelDate)
            itemTravelDate = "发车时间：" + itemTravelDate
            // read (item.orderStatus) > (50)
            itemOrderStatusAbove50 = itemOrderStatus > 50
            if ((dirtyFlags and 0x3L) != 0L) {
                if (itemOrderStatusAbove50) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }

            // read itemTrainNo + " " + itemFromStation + "-" + itemToStation
            itemTrainNoItemFromStationItemToStationTrainNo = itemTrainNo + " " + itemFromStation + "-" + itemToStation
        }

        // For example, status 60 or 70 shows the button, while 50 and 90 hide it. This test reuses
        // itemOrderStatusAbove50, so it must run after the block above.
        if ((dirtyFlags and 0x3L) != 0L) {
            // the refund button is shown for statuses above 50 and below 90
            refundVisible = itemOrderStatusAbove50 && itemOrderStatus < 90
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // All views are written in the same pass from the same locals, so the row never mixes
            // fields from two orders.
            GlideUtil.setVisible(this.btnRefund, refundVisible)
            TextViewBindingAdapter.setText(this.mboundView1, itemCreateTime)
            TextViewBindingAdapter.setText(this.mboundView2, itemTrainNoItemFromStationItemToStationTrainNo)
            TextViewBindingAdapter.setText(this.mboundView3, itemThirdOrderCode)
            TextViewBindingAdapter.setText(this.mboundView4, itemTravelDate)
            // Codes 10 to 70 and 90 each map to a fixed label; any other value, such as 80 or the
            // 0 left by a null item, is shown as its number through string concatenation.
            this.tvStatus.text = when (itemOrderStatus) {
                10 -> "\u521b\u5efa\u8ba2\u5355"
                20 -> "\u5360\u5ea7\u4e2d"
                30 -> "\u5f85\u652f\u4ed8"
                40 -> "\u51fa\u7968\u4e2d"
                50 -> "\u5df2\u51fa\u7968"
                60 -> "\u5360\u5ea7\u5931\u8d25"
                70 -> "\u51fa\u7968\u5931\u8d25"
                90 -> "\u53d6\u6d88"
                else -> "" + itemOrderStatus
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
