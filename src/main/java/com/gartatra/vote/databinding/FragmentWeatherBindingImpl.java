/*
 * Shows the chosen city and the current weather held in WeatherViewModel, and refreshes them when
 * either LiveData changes. Setting page or view model, or a LiveData change reported through
 * onFieldChange, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the flags and rewrites only the views whose bits are set. The two LiveData sit in local
 * slots 0 and 1 and are registered again on each pass that reads them; every access to mDirtyFlags
 * is synchronized because setters, onFieldChange and executeBindings all share it.
 */
package com.gartatra.vote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gartatra.vote.R;
import com.gartatra.vote.data.bean.Weather;
import com.gartatra.vote.module.weather.WeatherFragment;
import com.gartatra.vote.module.weather.WeatherViewModel;


/**
 * Binding for the weather tab: the chosen city and its current weather from the view model.
 * Dirty bits: 0x1 city, 0x2 weather, 0x4 page, 0x8 view model, 0x10 full rebind.
 */
public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no expression are found by id, and their slot numbers follow the tagged views
        // 0 to 6 in the 10-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_add, 7);
        sViewsWithIds.put(R.id.rv_day_weather, 8);
        sViewsWithIds.put(R.id.native_ad_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings write all views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 11 are page and viewModel; any other id returns false, so a caller can tell
        // that the variable does not belong to this layout.
        if (7 == variableId) {
            setPage((WeatherFragment) variable);
        } else if (11 == variableId) {
            setViewModel((WeatherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable WeatherFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WeatherViewModel ViewModel) {
        // A new view model sets 0x8, which both masks 0x19 and 0x1a contain, so the next pass
        // re-reads city and weather and moves both LiveData registrations to the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the city LiveData, slot 1 the weather LiveData; only whole-value changes count.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2; returning true makes the framework schedule a
            // rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed in one locked step, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        WeatherViewModel ViewModel = mViewModel;
        String city = null;
        String weatherText = null;
        String tempText = null;
        String humidityText = null;
        String windText = null;

        // 0x19 = city | view model | full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a city change alone gives dirtyFlags 0x1, where 0x1 & 0x19 is nonzero and
            // 0x1 & 0x1a is zero, so only this block and the city text run.
            MutableLiveData<String> viewModelCity = ViewModel != null ? ViewModel.getCity() : null;
            // Registration replaces any earlier LiveData in slot 0, and passing null when there is
            // no view model drops the observer.
            updateLiveDataRegistration(0, viewModelCity);
            city = viewModelCity != null ? viewModelCity.getValue() : null;
        }
        // 0x1a = weather | view model | full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Weather> viewModelWeather = ViewModel != null ? ViewModel.getWeather() : null;
            updateLiveDataRegistration(1, viewModelWeather);
            Weather weather = viewModelWeather != null ? viewModelWeather.getValue() : null;
            // With no weather yet every text stays empty.
            if (weather != null) {
                weatherText = weather.getWeather();
                // A temp of 25 becomes the text "25" followed by the unit sign, joined by string
                // concatenation whatever type the getter returns.
                tempText = weather.getTemp() + "\u2103";
                // The humidity sits between a fixed label and a percent sign. The wind text is a
                // fixed label, then the direction, the scale and a closing unit, with no
                // separators between them.
                humidityText = "\u6e7f\u5ea6\uff1a" + weather.getHumidity() + "%";
                windText = "\u98ce\u901f\uff1a" + weather.getWind_direction() + weather.getWind_scale() + "\u7ea7";
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, city);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The raw weather description feeds both the icon adapter and the fourth text, so both
            // always follow the same value.
            bindingadapter.ViewBindingAdapters.setWeatherIcon(this.mboundView2, weatherText);
            TextViewBindingAdapter.setText(this.mboundView3, tempText);
            TextViewBindingAdapter.setText(this.mboundView4, weatherText);
            TextViewBindingAdapter.setText(this.mboundView5, humidityText);
            TextViewBindingAdapter.setText(this.mboundView6, windText);
        }
    }
}
