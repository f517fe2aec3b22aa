/*
 * Holds references to the five views of the fragment_wnl layout that have ids, the page and vm
 * variables, and static factories that inflate or bind that layout. Every factory routes to
 * inflateInternal or the protected bind with the fragment_wnl id. The overloads without a
 * component use DataBindingUtil's default component, and setPage and setVm are left to subclasses.
 */
package com.gartatra.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.R;
import com.gartatra.vote.module.wnl.WnlHomeFragment;
import com.gartatra.vote.module.wnl.WnlHomeViewModel;
import com.haibin.calendarview.CalendarView;

/**
 * Binding base class for fragment_wnl: the month header, the selected-day label, the back-to-today
 * button, the calendar and the lunar-detail entry; page takes their clicks.
 */
public abstract class FragmentWnlBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToday;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final LinearLayout homeLunar;

  @NonNull
  public final TextView selectedDay;

  @Bindable
  protected WnlHomeFragment mPage;

  @Bindable
  protected WnlHomeViewModel mVm;

  /**
   * The views arrive already looked up, in a fixed argument order; _localFieldCount is the number
   * of observable slots given to ViewDataBinding.
   */
  public FragmentWnlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToday, CalendarView calendarView, TextView currentMonth, LinearLayout homeLunar,
      TextView selectedDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToday = backToday;
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.homeLunar = homeLunar;
    this.selectedDay = selectedDay;
  }

  public abstract void setPage(@Nullable WnlHomeFragment page);

  @Nullable
  public WnlHomeFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable WnlHomeViewModel vm);

  /**
   * Returns mVm as last stored, null before any vm is set.
   */
  @Nullable
  public WnlHomeViewModel getVm() {
    return mVm;
  }

  /**
   * The view must be the root of an inflated fragment_wnl layout.
   */
  public static FragmentWnlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is not added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWnlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentWnlBinding)bind(bindingComponent, view, R.layout.fragment_wnl);
  }

  @Deprecated
  @NonNull
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_wnl, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWnlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return inflateInternal(inflater, R.layout.fragment_wnl, null, false, bindingComponent);
  }
}
