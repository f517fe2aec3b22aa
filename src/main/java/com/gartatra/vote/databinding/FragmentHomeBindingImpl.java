/*
 * Keeps the home screen wired to its page and view model through a dirty-bit batch. Setters and
 * the observed dateText LiveData set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes the bits to choose which parts to redo. Four click listeners are created lazily, cached
 * in fields and pointed at the current page, so after the first bind no new ones are allocated.
 * They go on the image, the date row and two text views, while the date text view follows the
 * LiveData value.
 */
package com.gartatra.vote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.R;

/**
 * Home binding: the date text follows viewModel.dateText; swap, date row, search and clear go to
 * the page.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 6 to 9; slots 0 to 5 are the tagged views bound in the constructor,
        // hence 10 array entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_only_high, 6);
        sViewsWithIds.put(R.id.rv_history, 7);
        sViewsWithIds.put(R.id.tv_arrival_city, 8);
        sViewsWithIds.put(R.id.tv_departure_city, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private PageHomeClickListener mPageOnClickSwap;
    /**
     * Each cached listener is built once with a fixed int from 0 to 3 and reused on every rebind.
     */
    private PageHomeClickListener mPageOnClickDate;
    private PageHomeClickListener mPageOnClickSearch;
    private PageHomeClickListener mPageOnClickClearHistory;
    /**
     * 0x1 viewModel.dateText, 0x2 page, 0x4 viewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x8, which passes both masks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing; an object of the wrong type fails the cast.
        if (7 == variableId) {
            setPage((com.gartatra.vote.module.home.HomeFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.gartatra.vote.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.vote.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 is in 0xa only, so a page change rewires clicks without touching the date text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.gartatra.vote.module.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd only, so a new view model re-reads dateText without rebuilding
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the dateText LiveData registered in executeBindings.
                return onChangeViewModelDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        // Only field id 0 marks the date dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a flag set after this point waits for the next
            // batch.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.vote.module.home.HomeFragment page = mPage;
        com.gartatra.vote.module.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTextGetValue = null;
        PageHomeClickListener pageOnClickSwap = null;
        PageHomeClickListener pageOnClickDate = null;
        PageHomeClickListener pageOnClickSearch = null;
        PageHomeClickListener pageOnClickClearHistory = null;

        // Runs on page or full rebind (0xa = 0x2 | 0x8); with a null page all four locals stay
        // null and the views lose their listeners below.
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            // Creates each listener only when its field is null and afterwards just retargets
            // value, so a page swap reuses the same objects.
            pageOnClickSwap = (mPageOnClickSwap == null) ? (mPageOnClickSwap = new PageHomeClickListener(0)) : mPageOnClickSwap;
            pageOnClickSwap.value = page;
            pageOnClickDate = (mPageOnClickDate == null) ? (mPageOnClickDate = new PageHomeClickListener(1)) : mPageOnClickDate;
            pageOnClickDate.value = page;
            pageOnClickSearch = (mPageOnClickSearch == null) ? (mPageOnClickSearch = new PageHomeClickListener(2)) : mPageOnClickSearch;
            pageOnClickSearch.value = page;
            pageOnClickClearHistory = (mPageOnClickClearHistory == null) ? (mPageOnClickClearHistory = new PageHomeClickListener(3)) : mPageOnClickClearHistory;
            pageOnClickClearHistory.value = page;
        }
        // 0xd = 0x1 | 0x4 | 0x8: a date change, a new view model or a full rebind re-reads the
        // LiveData.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.dateText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateText = viewModel != null ? viewModel.getDateText() : null;
                // Re-registering slot 0 each time drops the old view model's LiveData; with a null
                // view model the slot is cleared and the text becomes null. Updates arrive only
                // while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelDateText);
                // read viewModel.dateText.getValue()
                viewModelDateTextGetValue = viewModelDateText != null ? viewModelDateText.getValue() : null;
        }
        // All four views are set in one step, so they always point at the same page.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(pageOnClickSwap);
            this.mboundView2.setOnClickListener(pageOnClickDate);
            this.mboundView4.setOnClickListener(pageOnClickSearch);
            this.mboundView5.setOnClickListener(pageOnClickClearHistory);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Shows the current LiveData value, or null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateTextGetValue);
        }
    }
}
