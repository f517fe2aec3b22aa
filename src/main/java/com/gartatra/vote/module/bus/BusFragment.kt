/*
 * Shows the bus tab: a news list from BusViewModel, weather reloaded on each resume, and buttons
 * that open the bus-line list or the city manager inside FragmentAttachActivity. onViewCreated
 * binds the page and view model and registers with EventBus. onActivityCreated runs after it,
 * styles the status bar and builds the news list. A RefreshEvent reloads the news and redraws the
 * list on the main thread, until onDestroyView unregisters.
 */
package com.gartatra.vote.module.bus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.News
import com.gartatra.vote.databinding.FragmentBusBinding
import com.gartatra.vote.module.news.NewsDetailActivity
import com.gartatra.vote.module.weather.CityManageFragment
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.ItemBinder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import dagger.hilt.android.AndroidEntryPoint
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BusFragment: Hilt_BusFragment<FragmentBusBinding>() {

    private val viewModel by viewModels<BusViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        initNews()
    }

    private fun initNews() {
        viewModel.loadNews()
        val adapter = object :BaseAdapter<News>(){
            override fun getLayoutId() = R.layout.item_news2
        }
        // Item taps ignore every argument but the third, which is cast to News; an item of any
        // other type would throw ClassCastException.
        adapter.clickListener = ItemBinder { _, _, news, _ ->
            NewsDetailActivity.start(requireContext(), news as News)
        }
        adapter.submitList(viewModel.newsList)
        binding.rvNews.adapter = adapter
    }

    /**
     * The weather is fetched on every return to the tab, so a city chosen in the city list shows
     * here too.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadWeather()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in onViewCreated, so no RefreshEvent reaches onEvent,
        // which touches binding, after the view is torn down.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        viewModel.loadNews()
        // submitList is not called again here, so the redraw shows the list the adapter was given
        // in initNews.
        binding.rvNews.adapter?.notifyDataSetChanged()
    }

    fun onClickBus(view: View) {
        // The screen to host is named by its fully qualified class name under the "fragmentClass"
        // extra; onClickAdd uses the same pattern for the city manager.
        startActivity(
            Intent(requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", BusLineListFragment::class.java.name)
        )
    }

    fun onClickAdd(view: View) {
        startActivity(
            Intent(requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", CityManageFragment::class.java.name)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Registered per view and unregistered in onDestroyView, so a recreated view registers
        // once again.
        EventBus.getDefault().register(this)
    }
}
