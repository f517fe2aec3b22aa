/*
 * Exposes the fragment_news layout's ad container and image list as typed fields, plus a bindable
 * page, and offers static inflate and bind factories. Every factory ends in the library's
 * inflateInternal or bind with R.layout.fragment_news. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed in the constructor, and the
 * page changes only through the abstract setPage.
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
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.gartatra.vote.module.home.NewsFragment;

/**
 * Binding base for the news detail layout: the ad slot and the image list, with the page.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  /**
   * Non-null final handles, set once by the constructor.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Returned by getPage; written by the implementing class's setPage.
   */
  @Bindable
  protected NewsFragment mPage;

  /**
   * _localFieldCount goes to ViewDataBinding; the two views are stored as given.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout nativeAdView, RecyclerView rvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.rvImg = rvImg;
  }

  public abstract void setPage(@Nullable NewsFragment page);

  @Nullable
  public NewsFragment getPage() {
    return mPage;
  }

  /**
   * Default-component form; attachToRoot decides whether the view is added to root or root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  /**
   * One-argument form: no parent and no attaching, so the caller must add the returned view.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params from the XML are not applied.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_news.
    return (FragmentNewsBinding) bind(component, view, R.layout.fragment_news);
  }
}
