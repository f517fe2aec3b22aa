/*
 * Binds one DialogItem to a rounded row: the title goes into a text view, and the item's
 * selectStatus flag decides the row's fill, stroke and text colours. Besides the item, the binding
 * watches the ObservableBoolean selectStatus itself. executeBindings registers it as local field
 * 0, and a change reported through onFieldChange sets dirty bit 0x1 so that only the colours are
 * redone. Bit 0x4 marks a new item and 0x8 a full invalidation; the title is rewritten only for
 * those two, through mask 0xc, while the colours use mask 0xd.
 */
package com.gartatra.vote.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.gartatra.vote.BR
import com.gartatra.vote.data.bean.DialogItem
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class ItemDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemDialogBinding(bindingComponent, root, 1) {

    // views
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: TextView
    /**
     * Starts as all ones; the invalidateAll call in init then sets it to 0x8.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings collects two tagged views: the rounded container at index 0 and the title text
     * at index 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    init {
        this.mboundView0 = bindings[0] as QMUIRoundLinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside both masks, 0xd and 0xc, so a full invalidation redraws both the
            // colours and the title.
            mDirtyFlags = 0x8L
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
        // Id 6 is the click listener and id 1 is the item; any other id returns false.
        if (6 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else if (1 == variableId) {
            setItem(variable as DialogItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mOnItemClickListener = OnItemClickListener
    }

    override fun setItem(Item: DialogItem?) {
        this.mItem = Item
        synchronized(this) {
            // Bit 0x4 falls inside both masks, so a new item redoes both the title and the
            // colours; notifyPropertyChanged(1) then tells listeners that variable 1 changed.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0, the selectStatus registered in executeBindings, is watched; any
        // other id returns false.
        if (localFieldId != 0) {
            return false
        }
        return onChangeItemSelectStatus(`object` as ObservableBoolean?, fieldId)
    }

    private fun onChangeItemSelectStatus(ItemSelectStatus: ObservableBoolean?, fieldId: Int): Boolean {
        // Only a BR._all notice marks bit 0x1; returning true lets ViewDataBinding schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var itemTextColor = 0
        var itemTitleCharSequence: String? = null
        var itemBackgroundColor: String? = null
        var ItemSelectStatus: ObservableBoolean? = null
        val Item = mItem
        var ItemSelectStatusGet = false

        if ((dirtyFlags and 0xdL) != 0L) {
            // The title is read only for a new item or a full invalidation. A change to the
            // selection alone (bit 0x1) leaves itemTitleCharSequence null, and the 0xc guard
            // further down keeps the old title.
            if ((dirtyFlags and 0xcL) != 0L && Item != null) {
                // read item.title
                itemTitleCharSequence = Item.title
            }
            if (Item != null) {
                // read item.selectStatus
                ItemSelectStatus = Item.selectStatus
            }
            // Registering on every pass moves the listener to the current item's selectStatus, or
            // removes it when that flag is null, so a replaced item no longer drives this row.
            updateRegistration(0, ItemSelectStatus)
            if (ItemSelectStatus != null) {
                // read item.selectStatus.get()
                ItemSelectStatusGet = ItemSelectStatus.get()
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                if (ItemSelectStatusGet) {
                    dirtyFlags = dirtyFlags or 0xa0L
                } else {
                    dirtyFlags = dirtyFlags or 0x50L
                }
            }
            // selected items get a green background and white text
            itemBackgroundColor = if (ItemSelectStatusGet) "#1AD442" else "#F2F2F2"
            itemTextColor = if (ItemSelectStatusGet) -1 else -10066330
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // The root's background must be a QMUIRoundButtonDrawable for these casts to succeed.
            // Fill and stroke get the same colour, so the border matches the fill.
            if (itemBackgroundColor != null) {
                val background = this.mboundView0.background as QMUIRoundButtonDrawable
                background.setColor(ColorStateList.valueOf(Color.parseColor(itemBackgroundColor)))
            }
            if (itemBackgroundColor != null) {
                val background = this.mboundView0.background as QMUIRoundButtonDrawable
                background.setStrokeColors(ColorStateList.valueOf(Color.parseColor(itemBackgroundColor)))
            }
            // Also runs with a null item: ItemSelectStatusGet then stays false and the unselected
            // colours apply.
            this.mboundView1.setTextColor(itemTextColor)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTitleCharSequence)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
