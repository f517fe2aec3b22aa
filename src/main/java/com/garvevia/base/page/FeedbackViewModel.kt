package com.garvevia.base.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * 意见反馈: the content and the phone the user types (bound two-way to the form), kept in the
 * saved state.
 */
class FeedbackViewModel(handle: SavedStateHandle) : ViewModel() {
    @JvmField
    val content: MutableLiveData<String> = handle.getLiveData("content")

    @JvmField
    val phone: MutableLiveData<String> = handle.getLiveData("phone")
}
