/*
 * Defines the base binding for fragment_detail_order: one list view plus two bindable variables,
 * the page and its view model. FragmentDetailOrderBindingImpl stores the variables and rebinds
 * through the abstract setters. The getters only read the protected fields, while writes go
 * through setPage and setViewModel so the subclass can mark them dirty. All inflate and bind
 * overloads resolve the same layout id and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.vote.R;
import com.gartatra.vote.module.order.DetailOrderFragment;
import com.gartatra.vote.module.order.DetailOrderViewModel;

/**
 * Base binding for the order detail layout: the passenger (ticket) list, with page and
 * view-model variables.
 */
public abstract class FragmentDetailOrderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPassenger;

    /**
     * Written only through setPage; the subclass reads it on each rebind to point the back-button
     * listener at it.
     */
    @Bindable
    protected DetailOrderFragment mPage;

    /**
     * Written only through setViewModel; its orderDetail LiveData feeds every header text.
     */
    @Bindable
    protected DetailOrderViewModel mViewModel;

    /**
     * The view is stored as given; the subclass passes 1 as the field count for its single
     * observed LiveData.
     */
    public FragmentDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvPassenger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPassenger = rvPassenger;
    }

    /**
     * The subclass stores the page, flags it and requests a rebind; null is accepted and leaves
     * the back button without a listener.
     */
    public abstract void setPage(@Nullable DetailOrderFragment Page);

    @Nullable
    public DetailOrderFragment getPage() {
        return mPage;
    }

    /**
     * The subclass stores the model, flags it and requests a rebind, which re-reads orderDetail.
     */
    public abstract void setViewModel(@Nullable DetailOrderViewModel ViewModel);

    @Nullable
    public DetailOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree stands alone and the caller
        // must attach the root.
        return (FragmentDetailOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_order, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (FragmentDetailOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_order, root, attachToRoot, component);
    }

    public static FragmentDetailOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects a view already inflated from fragment_detail_order.
        return (FragmentDetailOrderBinding)bind(component, view, R.layout.fragment_detail_order);
    }
}
