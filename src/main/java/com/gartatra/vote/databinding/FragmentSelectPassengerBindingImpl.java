/*
 * Maps the fragment_select_passenger views into FragmentSelectPassengerBinding and does no work at
 * bind time. mapBindings fills a seven-slot array: the root plus six id-listed views. The
 * constructor passes slots 1 to 6 up in the base class's parameter order and calls invalidateAll.
 * executeBindings only clears mDirtyFlags, because the setters neither mark flags nor request a
 * rebind.
 */
package com.gartatra.vote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartatra.vote.R;

/**
 * The passenger list layout binds no expressions: its views are found by id and the variables are
 * only stored.
 */
public class FragmentSelectPassengerBindingImpl extends FragmentSelectPassengerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order; the super call reorders them. For example, slot 6
        // becomes btnConfirm, the first view parameter.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.top_add, 3);
        sViewsWithIds.put(R.id.rv_passenger, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 6 come from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this and the pass it requests, hasPendingBindings turns false, since
                // executeBindings zeroes the flags.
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
        // Ids 7 and 11 route to the two setters; any other id reports false and stores nothing.
        if (7 == variableId) {
            setPage((com.gartatra.vote.module.passenger.SelectPassengerFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.gartatra.vote.module.passenger.SelectPassengerViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.vote.module.passenger.SelectPassengerFragment Page) {
        // Only stored: no layout expression reads it.
        this.mPage = Page;
    }
    /**
     * Like setPage, this sets no dirty bit and requests no rebind; getViewModel returns the new
     * value at once.
     */
    @Override
    public void setViewModel(@Nullable com.gartatra.vote.module.passenger.SelectPassengerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only marks the binding clean, so hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
