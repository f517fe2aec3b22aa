/*
 * Holds the views of the include_lunar_detail layout that have ids, the one bindable lunar
 * variable, and static factories that inflate that layout or bind one already inflated. All
 * factories end in inflateInternal or the protected bind with the include_lunar_detail id, and the
 * ones without a component use DataBindingUtil's default component. setLunar is left to
 * subclasses; this class only keeps the views and returns the stored value.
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
import com.gartatra.vote.data.bean.LunarDetail;

/**
 * Binding base class for include_lunar_detail: the almanac of one day (variable lunar). The card
 * fields are the cells of its second card, in three columns.
 */
public abstract class IncludeLunarDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardLeft1;

  @NonNull
  public final TextView cardLeft2;

  @NonNull
  public final TextView cardLeft3;

  @NonNull
  public final TextView cardLeft4;

  @NonNull
  public final TextView cardMid;

  @NonNull
  public final TextView cardMid1;

  @NonNull
  public final TextView cardMid2;

  @NonNull
  public final TextView cardMid3;

  @NonNull
  public final TextView cardRight1;

  @NonNull
  public final TextView cardRight2;

  @NonNull
  public final TextView cardRight3;

  @NonNull
  public final TextView cardRight4;

  /**
   * Takes no text, unlike the twelve card cells.
   */
  @NonNull
  public final View lunarDetailCard2Seg;

  @Bindable
  protected LunarDetail mLunar;

  /**
   * The twelve card cells and the divider arrive already looked up, in an argument order that the
   * subclass must match.
   */
  public IncludeLunarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardLeft1, TextView cardLeft2, TextView cardLeft3, TextView cardLeft4,
      TextView cardMid, TextView cardMid1, TextView cardMid2, TextView cardMid3,
      TextView cardRight1, TextView cardRight2, TextView cardRight3, TextView cardRight4,
      View lunarDetailCard2Seg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLeft1 = cardLeft1;
    this.cardLeft2 = cardLeft2;
    this.cardLeft3 = cardLeft3;
    this.cardLeft4 = cardLeft4;
    this.cardMid = cardMid;
    this.cardMid1 = cardMid1;
    this.cardMid2 = cardMid2;
    this.cardMid3 = cardMid3;
    this.cardRight1 = cardRight1;
    this.cardRight2 = cardRight2;
    this.cardRight3 = cardRight3;
    this.cardRight4 = cardRight4;
    this.lunarDetailCard2Seg = lunarDetailCard2Seg;
  }

  public abstract void setLunar(@Nullable LunarDetail lunar);

  /**
   * Returns mLunar as last stored, null before any almanac is set.
   */
  @Nullable
  public LunarDetail getLunar() {
    return mLunar;
  }

  /**
   * The view must be the root of an inflated include_lunar_detail layout.
   */
  public static IncludeLunarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the tree is not added to root, and root may be null.
   */
  @NonNull
  public static IncludeLunarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLunarDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (IncludeLunarDetailBinding)bind(bindingComponent, view, R.layout.include_lunar_detail);
  }

  @Deprecated
  @NonNull
  public static IncludeLunarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.include_lunar_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeLunarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLunarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflateInternal(inflater, R.layout.include_lunar_detail, null, false, bindingComponent);
  }
}
