package com.gartatra.vote.module.train;

import com.gartatra.vote.data.bean.TabTime;
import com.google.android.material.tabs.TabLayout;

/**
 * Loads trains for the date of the tab picked; reselecting a tab does nothing.
 */
public final class TrainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TrainFragment fragment;

    public TrainTabSelectedListener(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        String apiDate;
        // A null tab is ignored, leaving the index and data unchanged.
        if (tab != null) {
            TrainFragment trainFragment = this.fragment;
            // The index is stored before loading so it matches the date being loaded; tabTimes
            // must have an entry at every tab position.
            trainFragment.getViewModel().selectedTabIndex = tab.getPosition();
            apiDate = ((TabTime) trainFragment.getViewModel().tabTimes.get(tab.getPosition())).getApiDate();
            trainFragment.getViewModel().loadTrains(apiDate);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
