/*
 * Binds one DayWeather item to a six-view row: a day label, a month-day text, a weather icon, a
 * weather text and a low-high temperature range. The item arrives through setVariable or setItem,
 * which set a dirty bit and request a rebind. Later, executeBindings takes and clears those bits
 * under the object's lock, reads the item's fields once and writes them into the mboundView
 * fields. Bit 0x1 means a new item and bit 0x2 means a full invalidation, so every view update is
 * guarded by the mask 0x3.
 */
package com.gartatra.vote.databinding

import android.graphics.Color
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.gartatra.vote.data.bean.DayWeather
import com.gartatra.vote.util.DateLabels
import glide.GlideUtil

class ItemDayWeatherBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemDayWeatherBinding(bindingComponent, root, 0) {

    // views
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    /**
     * Starts with every bit set, so work is pending from the start; the invalidateAll call in init
     * then narrows it to 0x2. Setters and executeBindings both touch it, so each access sits
     * inside synchronized(this).
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings walks the inflated root and collects the six tagged views at indexes 0 to 5,
     * which the private constructor casts into the view fields. Both companion values are null, so
     * there are no included layouts and no id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    /**
     * Clearing each tag removes the binding markers that mapBindings used to find these views, and
     * the invalidateAll call at the end queues the first full bind.
     */
    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 alone is enough because every update checks mask 0x3,
            // which includes it.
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
        // Variable id 1 is the item; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (1 == variableId) {
            setItem(variable as DayWeather?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: DayWeather?) {
        this.mItem = Item
        synchronized(this) {
            // ORs bit 0x1 so that a pending 0x2 invalidation is kept; notifyPropertyChanged(1)
            // then tells property listeners that variable 1 changed before the rebind is
            // requested.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // This layout registers no observable fields, so a field change never triggers a rebind.
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing the flags in one locked step means a setItem that arrives while the
        // views are being written sets a fresh bit and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var androidxDatabindingViewDataBindingSafeUnboxLowTemperature: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxDate: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxWeather: String? = null
        val Item = mItem
        var androidxDatabindingViewDataBindingSafeUnboxHighTemperature: String? = null
        var monthDay: String? = null
        var temperatureRange: String? = null
        var dateLabel: String? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null item the four values stay null, so monthDay and dateLabel also stay null
            // and the month-day text is cleared.
            if (Item != null) {
                // read item.low_temperature
                androidxDatabindingViewDataBindingSafeUnboxLowTemperature = Item.low_temperature
                // read item.date
                androidxDatabindingViewDataBindingSafeUnboxDate = Item.date
                // read item.high_temperature
                androidxDatabindingViewDataBindingSafeUnboxHighTemperature = Item.high_temperature
                // read item.weather
                androidxDatabindingViewDataBindingSafeUnboxWeather = Item.weather
            }

            // Low comes first, then high; for example, low 12 and high 20 give 12°-20°.
            temperatureRange = String.format("%s°-%s°", androidxDatabindingViewDataBindingSafeUnboxLowTemperature, androidxDatabindingViewDataBindingSafeUnboxHighTemperature)
            if ((dirtyFlags and 0x3L) != 0L) {
                // Drops the first five characters, so a date shaped like YYYY-MM-DD becomes MM-DD;
                // the date needs at least five characters, or substring throws.
                if (androidxDatabindingViewDataBindingSafeUnboxDate != null) {
                    // read item.date.substring(5)
                    monthDay = androidxDatabindingViewDataBindingSafeUnboxDate.substring(5)
                }
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // the date label is only shown on API 26 and up; today's label is highlighted
            if (Build.VERSION.SDK_INT >= 26) {
                // Without a date, dateLabel stays null, so the label is cleared and the comparison
                // below picks the non-highlight colour.
                if (androidxDatabindingViewDataBindingSafeUnboxDate != null) {
                    dateLabel = DateLabels.toDayLabel(androidxDatabindingViewDataBindingSafeUnboxDate)
                }
                this.mboundView1.text = dateLabel
                if (dateLabel == "\u4eca\u5929") {
                    this.mboundView1.setTextColor(Color.parseColor("#0119FF"))
                } else {
                    this.mboundView1.setTextColor(Color.parseColor("#333333"))
                }
            } else {
                // Nothing in this class makes the label visible again once it is hidden here.
                this.mboundView1.visibility = View.GONE
            }
            TextViewBindingAdapter.setText(this.mboundView2, monthDay)
            // The same weather string feeds both the icon loader and the text beside it, so the
            // two always come from the same read of the item.
            GlideUtil.loadWeatherIcon(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxWeather)
            TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxWeather)
            TextViewBindingAdapter.setText(this.mboundView5, temperatureRange)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
