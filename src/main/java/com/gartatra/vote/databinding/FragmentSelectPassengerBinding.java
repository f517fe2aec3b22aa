/*
 * Declares the six typed view fields and the page and view-model variables for
 * fragment_select_passenger, with static factories that inflate or bind that layout. The one- and
 * three-argument factories supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those call inflateInternal or bind with R.layout.fragment_select_passenger
 * and cast the result to this type. The view fields are fixed by the constructor; the two
 * variables are written only through the abstract setters and read through the getters.
 */
package com.gartatra.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.vote.R;
import com.gartatra.vote.module.passenger.SelectPassengerFragment;
import com.gartatra.vote.module.passenger.SelectPassengerViewModel;

/**
 * Base binding for the passenger list: back, title, add row, the list, its empty text and the
 * confirm button, with page and view-model variables.
 */
public abstract class FragmentSelectPassengerBinding extends ViewDataBinding {

    /**
     * Filled once from the subclass's lookup and non-null after construction.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvPassenger;

    @NonNull
    public final TextView topAdd;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTitle;

    /**
     * Returned as is by getPage; null until setPage is first called.
     */
    @Bindable
    protected SelectPassengerFragment mPage;

    /**
     * Same pattern as mPage, written only through setViewModel.
     */
    @Bindable
    protected SelectPassengerViewModel mViewModel;

    /**
     * Parameters come in alphabetical order of field name, not layout order; the subclass maps its
     * array slots onto them.
     */
    public FragmentSelectPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnConfirm, ImageView ivBack, RecyclerView rvPassenger, TextView topAdd, TextView tvEmpty, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivBack = ivBack;
        this.rvPassenger = rvPassenger;
        this.topAdd = topAdd;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations decide whether setting the page refreshes anything; the one for this layout
     * only stores it.
     */
    public abstract void setPage(@Nullable SelectPassengerFragment Page);

    @Nullable
    public SelectPassengerFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable SelectPassengerViewModel ViewModel);

    @Nullable
    public SelectPassengerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The explicit cast turns the library's generic result into this binding type.
        return (FragmentSelectPassengerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_passenger, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSelectPassengerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_passenger, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_select_passenger, using the default component.
     */
    public static FragmentSelectPassengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectPassengerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSelectPassengerBinding)bind(component, view, R.layout.fragment_select_passenger);
    }
}
