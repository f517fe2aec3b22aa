/*
 * Shows a lunar detail screen. Once its view exists it makes the host activity's status bar
 * translucent and hands a view model to the data-binding layout.
 */
package com.gartatra.vote.module.wnl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.gartatra.vote.databinding.ActivityLunarDetailBinding
import com.garvevia.base.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LunarDetailActivity :
    Hilt_LunarDetailActivity<ActivityLunarDetailBinding>() {

    /**
     * Scoped to this component by viewModels(), so this is not the instance held by
     * WnlHomeFragment.
     */
    private val viewModel: WnlHomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.translucent(requireActivity())
        binding.vm = viewModel
    }

}
