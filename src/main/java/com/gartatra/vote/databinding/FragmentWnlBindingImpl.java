/*
 * Sets the page as the click listener of four views in fragment_wnl. setPage ORs bit 0x1 into
 * mDirtyFlags and requests a rebind. executeBindings then clears the flags under the lock and sets
 * the listeners again whenever the page bit or the full-rebind bit is set. The binding has zero
 * observable slots, so onFieldChange has nothing to react to and returns false.
 */
package com.gartatra.vote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartatra.vote.R;

/**
 * Binding for fragment_wnl: the page is the click listener of the month header, the selected-day
 * label, the back-to-today button and the lunar-detail entry. Dirty bits: 0x1 page, 0x4 full
 * rebind.
 */
public class FragmentWnlBindingImpl extends FragmentWnlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The calendar has no expression: found by id, slot 5 after the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentWnlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root and the four tagged views at 0 to 4, and the
        // calendar at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWnlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to constructor arguments as follows: 3 is back-to-today, 5 is the calendar, 1
        // is the month header, 4 is the lunar entry and 2 is the selected day. The 0 passed first
        // means there are no observable slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.backToday.setTag(null);
        this.currentMonth.setTag(null);
        this.homeLunar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedDay.setTag(null);
        setRootTag(root);
        // The initial full-rebind bit makes the first pass set the listeners even while page is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 = page, 12 = vm
        if (7 == variableId) {
            setPage((com.gartatra.vote.module.wnl.WnlHomeFragment) variable);
        }
        else if (12 == variableId) {
            setVm((com.gartatra.vote.module.wnl.WnlHomeViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.vote.module.wnl.WnlHomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.gartatra.vote.module.wnl.WnlHomeViewModel Vm) {
        // The layout reads nothing from vm; it is only kept.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.vote.module.wnl.WnlHomeFragment Page = mPage;

        // 0x5 is page | full rebind. Example: setPage alone leaves 0x1, and 0x1 & 0x5 is nonzero,
        // so all four listeners are replaced; a null page removes them.
        if ((dirtyFlags & 0x5L) != 0) {
            // android:onClick="@{page}" on the four clickable views
            this.backToday.setOnClickListener(Page);
            this.currentMonth.setOnClickListener(Page);
            this.homeLunar.setOnClickListener(Page);
            this.selectedDay.setOnClickListener(Page);
        }
    }
}
