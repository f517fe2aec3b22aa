/*
 * Holds typed references to the views of the fragment_mine layout and a bindable page variable,
 * plus static factories that inflate or bind that layout. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * the library's inflateInternal or bind helpers with R.layout.fragment_mine. The view fields are
 * filled once by the constructor and never change. The page changes only through setPage, which
 * subclasses must supply.
 */
package com.gartatra.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.R;
import com.gartatra.vote.module.main.MineFragment;
import com.garvevia.base.widget.view.ListMenuItem;
import com.garvevia.base.widget.view.MineUserLayout;

/**
 * Binding for the mine tab: the user header (with its name text) and the menu rows; variable
 * page is the fragment.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor from the views the subclass has already looked
   * up, so callers can use these fields directly after inflation.
   */
  @NonNull
  public final ListMenuItem menuAgreement;

  @NonNull
  public final ListMenuItem menuFeedback;

  @NonNull
  public final ListMenuItem menuOrder;

  @NonNull
  public final ListMenuItem menuPassenger;

  @NonNull
  public final ListMenuItem menuPrivacy;

  @NonNull
  public final ListMenuItem menuService;

  @NonNull
  public final ListMenuItem menuSetting;

  @NonNull
  public final MineUserLayout mineUser;

  @NonNull
  public final TextView tvName;

  /**
   * Read back by getPage and written by the subclass's setPage, which is also what schedules a
   * rebind, so assigning this field directly would not refresh the click wiring.
   */
  @Bindable
  protected MineFragment mPage;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it for observable-field tracking; the
   * remaining arguments are stored in the fields of the same names.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListMenuItem menuAgreement, ListMenuItem menuFeedback, ListMenuItem menuOrder,
      ListMenuItem menuPassenger, ListMenuItem menuPrivacy, ListMenuItem menuService,
      ListMenuItem menuSetting, MineUserLayout mineUser, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuAgreement = menuAgreement;
    this.menuFeedback = menuFeedback;
    this.menuOrder = menuOrder;
    this.menuPassenger = menuPassenger;
    this.menuPrivacy = menuPrivacy;
    this.menuService = menuService;
    this.menuSetting = menuSetting;
    this.mineUser = mineUser;
    this.tvName = tvName;
  }

  /**
   * The only public way to change mPage; the implementation also marks the binding dirty and
   * requests the rebind that updates the agreement row's listener.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * With attachToRoot false and a non-null root, root only supplies layout params and the caller
   * adds the view itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding the library creates
    // for it, typed here as FragmentMineBinding.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_mine; uses the default component like the
   * inflate overloads.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
