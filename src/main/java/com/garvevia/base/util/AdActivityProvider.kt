package com.garvevia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The activity behind a lifecycle owner (an activity itself, or a fragment's host). */
object AdActivityProvider {
    @JvmStatic
    fun getActivity(owner: LifecycleOwner): Activity = when (owner) {
        is Fragment -> owner.requireActivity()
        else -> owner as Activity
    }

    /** Starts [intent] from the owner's activity. */
    @JvmStatic
    fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) {
        getActivity(owner).startActivity(intent, options)
    }
}
