/*
 * Turns the fragment_mine views into the FragmentMineBinding fields and keeps the agreement row's
 * click listener in step with the page variable. The constructor lets mapBindings collect the
 * root, the tagged row and the id-listed views into an array, passes them up, then calls
 * invalidateAll. setPage and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears those bits, then sets or clears the listener.
 */
package com.gartatra.vote.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gartatra.vote.R;
import com.gartatra.vote.module.main.MineFragment;

/**
 * The mine tab's binding: the agreement row (binding_1) opens the user agreement through the
 * page's click holder; the other views are reached by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, 1 the agreement row (tag), 2 to 9 the views below; mapBindings gets 10.
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; the constructor's casts read the same
    // numbers, so a change here must be matched there.
    sViewsWithIds.put(R.id.mine_user, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.menu_order, 4);
    sViewsWithIds.put(R.id.menu_passenger, 5);
    sViewsWithIds.put(R.id.menu_service, 6);
    sViewsWithIds.put(R.id.menu_feedback, 7);
    sViewsWithIds.put(R.id.menu_privacy, 8);
    sViewsWithIds.put(R.id.menu_setting, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private MineFragmentClickListener mPageOnClickAgreementAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a changed page and 0x2 a full rebind; starting at -1 keeps hasPendingBindings
   * true from creation, and the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from parameter order: slot 1 goes to menuAgreement, 7 to menuFeedback, 4
    // to menuOrder and so on, so each cast must match the table above.
    super(bindingComponent, root, 0
        , (com.garvevia.base.widget.view.ListMenuItem) bindings[1]
        , (com.garvevia.base.widget.view.ListMenuItem) bindings[7]
        , (com.garvevia.base.widget.view.ListMenuItem) bindings[4]
        , (com.garvevia.base.widget.view.ListMenuItem) bindings[5]
        , (com.garvevia.base.widget.view.ListMenuItem) bindings[8]
        , (com.garvevia.base.widget.view.ListMenuItem) bindings[6]
        , (com.garvevia.base.widget.view.ListMenuItem) bindings[9]
        , (com.garvevia.base.widget.view.MineUserLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tag that mapBindings used to find this row, as is done for the root just
    // below.
    this.menuAgreement.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, where the library looks up a view's binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
        // test in executeBindings, so the page is rebound anyway.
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
    // 7 is the page id.
    if (7 == variableId) {
      setPage((MineFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable MineFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // Set before requestRebind so the scheduled pass is sure to see the bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is tracked and there is never a change to react
    // to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing in one locked step means a setPage arriving during this pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MineFragment page = mPage;
    View.OnClickListener pageOnClickAgreement = null;

    // Example: after setPage only, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener is
    // refreshed; with no bits set, the row is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null page leaves the row without a listener.
        if (page != null) {
            // One listener object is created lazily and reused; each pass only repoints its
            // fragment field at the current page.
            if (mPageOnClickAgreementAndroidViewViewOnClickListener == null) {
                mPageOnClickAgreementAndroidViewViewOnClickListener = new MineFragmentClickListener();
            }
            mPageOnClickAgreementAndroidViewViewOnClickListener.fragment = page;
            pageOnClickAgreement = mPageOnClickAgreementAndroidViewViewOnClickListener;
        }
        this.menuAgreement.setOnClickListener(pageOnClickAgreement);
    }
  }
}
