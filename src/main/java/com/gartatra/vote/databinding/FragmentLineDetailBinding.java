/*
 * Declares the base binding for fragment_line_detail: a container layout and two recycler views as
 * public final fields, plus two bindable variables, the page and its view model. The views arrive
 * once through the constructor and never change. The variables are written only through the
 * abstract setters that a concrete subclass supplies, and read back through the getters. Every
 * inflate path ends in inflateInternal with R.layout.fragment_line_detail, and both bind paths use
 * the same id.
 */
package com.gartatra.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartatra.vote.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.gartatra.vote.module.bus.LineDetailFragment;
import com.gartatra.vote.module.bus.LineDetailViewModel;

/**
 * Binding base for the line detail layout: the container, the real-time list and the station strip, with the page and view model.
 */
public abstract class FragmentLineDetailBinding extends ViewDataBinding {
  /**
   * Exposed by id for the fragment's code; nothing in this class writes to it.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The two lists are separate views; this class only holds the references, so any adapter is set
   * by the caller.
   */
  @NonNull
  public final RecyclerView realTimeRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass can read it while binding; outside code uses setPage and getPage.
   */
  @Bindable
  protected LineDetailFragment mPage;

  @Bindable
  protected LineDetailViewModel mViewModel;

  /**
   * Arguments are stored as given; the subclass must pass views matching the layout and its count
   * of observed fields.
   */
  public FragmentLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, RecyclerView realTimeRecyclerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.realTimeRecyclerView = realTimeRecyclerView;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind as well as store the
   * value.
   */
  public abstract void setPage(@Nullable LineDetailFragment page);

  @Nullable
  public LineDetailFragment getPage() {
    return mPage;
  }

  /**
   * Same contract as setPage, for the view model; null is accepted by the signature.
   */
  public abstract void setViewModel(@Nullable LineDetailViewModel viewModel);

  @Nullable
  public LineDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, yet the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<FragmentLineDetailBinding>inflateInternal(inflater, R.layout.fragment_line_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentLineDetailBinding>inflateInternal(inflater, R.layout.fragment_line_detail, null, false, component);
  }

  public static FragmentLineDetailBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_line_detail; the component overload does the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_line_detail.
    return (FragmentLineDetailBinding) bind(component, view, R.layout.fragment_line_detail);
  }
}
