package com.gartatra.vote.util;

import com.billy.android.swipe.SwipeConsumerExclusiveGroup;

import kotlinx.coroutines.Job;

/**
 * Holds one swipe group shared by the whole process (at most one row's drawer open, closed
 * smoothly), plus a job slot.
 */
public abstract class SwipeSetup {
    public static final SwipeConsumerExclusiveGroup swipeHelper = new SwipeConsumerExclusiveGroup(true);

    public static Job job;
}
