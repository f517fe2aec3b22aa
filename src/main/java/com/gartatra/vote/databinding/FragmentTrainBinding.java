/*
 * Declares the five view fields and the page and view-model variables for fragment_train, with
 * static factories that inflate or bind that layout. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.fragment_train and cast the result. Views are set once in
 * the constructor; the variables change only through the abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gartatra.vote.R;
import com.gartatra.vote.module.train.TrainFragment;
import com.gartatra.vote.module.train.TrainViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the train list: the route in the title, the date tabs and the trains.
 */
public abstract class FragmentTrainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvTrain;

    /**
     * The layout's material TabLayout; nothing in the binding adds or selects tabs.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCityLeft;

    @NonNull
    public final TextView tvCityRight;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Read through getPage; the subclass's setPage writes it and decides whether a rebind follows.
     */
    @Bindable
    protected TrainFragment mPage;

    @Bindable
    protected TrainViewModel mViewModel;

    /**
     * Takes the already-found views in the order given; the subclass matches its array slots to
     * these parameters.
     */
    public FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvTrain, TabLayout tabLayout, TextView tvCityLeft, TextView tvCityRight,
        TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTrain = rvTrain;
        this.tabLayout = tabLayout;
        this.tvCityLeft = tvCityLeft;
        this.tvCityRight = tvCityRight;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setPage(@Nullable TrainFragment Page);

    @Nullable
    public TrainFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable TrainViewModel ViewModel);

    @Nullable
    public TrainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; with attachToRoot true the view is added to root, otherwise root only
        // shapes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned
        // view.
        return (FragmentTrainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTrainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
    }

    public static FragmentTrainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_train.
        return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
    }
}
