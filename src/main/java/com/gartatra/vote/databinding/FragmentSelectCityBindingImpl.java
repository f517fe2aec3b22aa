/*
 * Connects the fragment_select_city views to FragmentSelectCityBinding and binds one expression:
 * the back image's click listener, tied to the page. mapBindings fills a nine-slot array, with
 * slot 0 the root, slot 1 the back image found by its binding tag, and slots 2 to 8 the views
 * listed by id. The constructor hands slots 2 to 8 to the base class and then calls invalidateAll.
 * setPage marks bit 0x1 and requests a rebind, invalidateAll sets 0x4, and executeBindings
 * consumes the bits and updates the listener.
 */
package com.gartatra.vote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.R;

/**
 * City picker binding: the back button goes to the page; the lists are wired by the fragment.
 */
public class FragmentSelectCityBindingImpl extends FragmentSelectCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbers start at 2 because 0 and 1 are the root and the back image; the constructor's
        // casts read the same numbers.
        sViewsWithIds.put(R.id.et_city, 2);
        sViewsWithIds.put(R.id.native_ad_view, 3);
        sViewsWithIds.put(R.id.rv_city, 4);
        sViewsWithIds.put(R.id.rv_hot_city, 5);
        sViewsWithIds.put(R.id.rv_letter, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private PageCityClickListener mPageOnClickBack;
    /**
     * 0x1 page, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept here because the super call takes no back-image argument; only executeBindings uses
        // it, to attach the listener.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes the 0x5 mask, so the first pass runs the listener update even before any
            // page is set.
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
        // Id 11 routes to setViewModel; any other id returns false so callers know the variable
        // does not belong to this layout.
        if (7 == variableId) {
            setPage((com.gartatra.vote.module.city.SelectCityFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.gartatra.vote.module.city.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.vote.module.city.SelectCityFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Unlike setPage, this sets no dirty bit and requests no rebind, so changing the view model
     * never re-runs executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.gartatra.vote.module.city.SelectCityViewModel ViewModel) {
        // Stored only: no expression reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so bits set while this pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.vote.module.city.SelectCityFragment page = mPage;
        PageCityClickListener pageOnClickBack = null;

        // Mask 0x5 covers the page bit and the full-rebind bit. Example: setPage(null) gives 0x1,
        // so this branch is skipped, pageOnClickBack stays null and the next branch removes the
        // old listener.
        if ((dirtyFlags & 0x5L) != 0 && page != null) {
            // Creates the shared listener on first need and reuses it afterwards, updating only
            // its value.
            pageOnClickBack = (mPageOnClickBack == null) ? (mPageOnClickBack = new PageCityClickListener()) : mPageOnClickBack;
            pageOnClickBack.value = page;
        }
        // Kept apart from the page test so that a null page still clears the image's click
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(pageOnClickBack);
        }
    }
}
