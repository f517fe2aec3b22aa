/*
 * Declares the base binding for fragment_home: four views as public final fields and two bindable
 * variables, the page and its view model. FragmentHomeBindingImpl stores the variables through the
 * abstract setters and uses them to wire clicks and the date text. Callers obtain an instance
 * through inflate or bind, which all resolve R.layout.fragment_home and cast the result. The
 * getters only read the protected fields.
 */
package com.gartatra.vote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.vote.R;
import com.gartatra.vote.module.home.HomeFragment;
import com.gartatra.vote.module.home.HomeViewModel;

/**
 * Binding of the home tab: the two city views, the high-speed check box and the history list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Mapped by id only; no binding code here reads or writes its checked state.
     */
    @NonNull
    public final CheckBox cbOnlyHigh;

    @NonNull
    public final RecyclerView rvHistory;

    /**
     * Id-mapped only: the binding never writes the text of either city view, unlike the date view
     * in the subclass.
     */
    @NonNull
    public final TextView tvArrivalCity;

    @NonNull
    public final TextView tvDepartureCity;

    @Bindable
    protected HomeFragment mPage;

    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * The subclass passes 1 as the field count, for the observed date LiveData; the view order
     * here must match its casts.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbOnlyHigh, RecyclerView rvHistory, TextView tvArrivalCity, TextView tvDepartureCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOnlyHigh = cbOnlyHigh;
        this.rvHistory = rvHistory;
        this.tvArrivalCity = tvArrivalCity;
        this.tvDepartureCity = tvDepartureCity;
    }

    /**
     * The subclass stores the page, flags 0x2 and rebinds; a null page leaves the four clickable
     * views without listeners.
     */
    public abstract void setPage(@Nullable HomeFragment Page);

    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }

    /**
     * The subclass flags 0x4, which makes the next rebind re-read and re-register dateText.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent; the caller attaches the returned root.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
