/*
 * Maps the fragment_train views into FragmentTrainBinding and keeps two click listeners pointed at
 * the current page, one on each image view at slots 1 and 2. The constructor gets an eight-slot
 * array from mapBindings, passes slots 3 to 7 up, keeps slots 0 to 2 privately and calls
 * invalidateAll. setPage sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind
 * request. executeBindings consumes those bits, then sets both listeners, or clears both when the
 * page is null.
 */
package com.gartatra.vote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.R;

/**
 * Train list binding: back and date buttons go to the page; the rest is wired by the fragment.
 */
public class FragmentTrainBindingImpl extends FragmentTrainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbers start at 3, since 0 is the root and 1 and 2 are the two images, found by binding
        // tag instead of id.
        sViewsWithIds.put(R.id.rv_train, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.tv_city_left, 5);
        sViewsWithIds.put(R.id.tv_city_right, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private PageTrainClickListener mPageOnClickBack;
    private PageTrainClickListener mPageOnClickCalendar;
    /**
     * 0x1 page, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, numbered 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Both images' tags are cleared once mapBindings has matched them.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone satisfies the 0x3 test, so the first pass runs and applies the null-page
            // case until a page is set.
            mDirtyFlags = 0x2L;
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
        // Page is id 7 and view model is id 11; an unknown id returns false and nothing is stored.
        if (7 == variableId) {
            setPage((com.gartatra.vote.module.train.TrainFragment) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.gartatra.vote.module.train.TrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.gartatra.vote.module.train.TrainFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for the page id before asking for the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, so a new view model never schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.gartatra.vote.module.train.TrainViewModel ViewModel) {
        // Stored only: no expression reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setPage from another thread during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartatra.vote.module.train.TrainFragment page = mPage;
        PageTrainClickListener pageOnClickBack = null;
        PageTrainClickListener pageOnClickCalendar = null;

        // Both listeners are built lazily once and reused afterwards; the int passed to each
        // constructor is the only difference between them, and each pass repoints value at the
        // page.
        if ((dirtyFlags & 0x3L) != 0 && page != null) {
            pageOnClickBack = (mPageOnClickBack == null) ? (mPageOnClickBack = new PageTrainClickListener(0)) : mPageOnClickBack;
            pageOnClickBack.value = page;
            pageOnClickCalendar = (mPageOnClickCalendar == null) ? (mPageOnClickCalendar = new PageTrainClickListener(1)) : mPageOnClickCalendar;
            pageOnClickCalendar.value = page;
        }
        // Example: setPage(null) leaves dirtyFlags at 0x1, so the branch above is skipped, both
        // locals stay null, and both images lose their listeners here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(pageOnClickBack);
            this.mboundView2.setOnClickListener(pageOnClickCalendar);
        }
    }
}
