/*
 * Declares the view fields for the fragment_city_manage layout and the static entry points that
 * inflate or bind it, with FragmentCityManageBindingImpl receiving the views through the
 * constructor. Every inflate overload ends in inflateInternal with R.layout.fragment_city_manage,
 * and each bind overload ends in the base bind with the same layout id. The result is cast to this
 * type, so callers get the back image, the city list and the add view as typed fields.
 */
package com.gartatra.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.R;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the weather city list: the back button, the add button and the city list.
 */
public abstract class FragmentCityManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWCity;

  @NonNull
  public final View topAdd;

  /**
   * The fields are final and set once here, so a binding never swaps its views; the int goes
   * straight to ViewDataBinding as the number of observed slots.
   */
  public FragmentCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvWCity, View topAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvWCity = rvWCity;
    this.topAdd = topAdd;
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's XML layout params apply but the view
    // is not added to root.
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentCityManageBinding>inflateInternal(inflater, R.layout.fragment_city_manage, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_city_manage; the two-argument overload does the
   * lookup and the cast.
   */
  public static FragmentCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_city_manage.
    return (FragmentCityManageBinding) bind(component, view, R.layout.fragment_city_manage);
  }
}
