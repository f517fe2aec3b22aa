/*
 * Holds typed references to the views of the fragment_train_detail layout and two bindable
 * variables, a page and a view model, and offers static factories that inflate that layout or bind
 * one already inflated. Every factory ends in ViewDataBinding.inflateInternal or the protected
 * bind, always with the fragment_train_detail layout id. The overloads without a component pass
 * DataBindingUtil's default component. Subclasses supply setPage and setViewModel; this class only
 * keeps the views passed to its constructor and returns the two variables through getters.
 */
package com.gartatra.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.vote.R;
import com.gartatra.vote.module.train.TrainDetailFragment;
import com.gartatra.vote.module.train.TrainDetailViewModel;

/**
 * Base binding for the train detail layout: the seat and passenger lists, the amount texts and
 * the title that opens the date dialog, with page and view-model variables.
 */
public abstract class FragmentTrainDetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final FrameLayout nativeAdView;

    @NonNull
    public final RecyclerView rvAddPassenger;

    @NonNull
    public final RecyclerView rvSeat;

    @NonNull
    public final TextView tvDetailTitle;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvRmb;

    @NonNull
    public final TextView tvServiceDesc;

    @NonNull
    public final TextView tvTicketDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalAmount;

    @Bindable
    protected TrainDetailFragment mPage;

    @Bindable
    protected TrainDetailViewModel mViewModel;

    /**
     * The views arrive already looked up, in a fixed argument order that the subclass must match;
     * _localFieldCount is the number of observable slots handed to ViewDataBinding.
     */
    public FragmentTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBottom, FrameLayout nativeAdView, RecyclerView rvAddPassenger,
        RecyclerView rvSeat, TextView tvDetailTitle, TextView tvEmpty, TextView tvRmb,
        TextView tvServiceDesc, TextView tvTicketDesc, TextView tvTitle, TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.nativeAdView = nativeAdView;
        this.rvAddPassenger = rvAddPassenger;
        this.rvSeat = rvSeat;
        this.tvDetailTitle = tvDetailTitle;
        this.tvEmpty = tvEmpty;
        this.tvRmb = tvRmb;
        this.tvServiceDesc = tvServiceDesc;
        this.tvTicketDesc = tvTicketDesc;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
    }

    public abstract void setPage(@Nullable TrainDetailFragment Page);

    /**
     * Returns mPage as it stands, null until a page has been stored.
     */
    @Nullable
    public TrainDetailFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable TrainDetailViewModel ViewModel);

    @Nullable
    public TrainDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the inflated tree is not added to root, and root may be null, as the
     * single-argument overload shows by passing null and false.
     */
    @NonNull
    public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Always inflates with no parent and attachToRoot false, so the caller adds the returned
        // root view itself.
        return (FragmentTrainDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTrainDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train_detail, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated fragment_train_detail layout, since the result is
     * cast to this class.
     */
    public static FragmentTrainDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrainDetailBinding)bind(component, view, R.layout.fragment_train_detail);
    }
}
