package com.gartatra.vote.module.train

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.Ticket
import com.gartatra.vote.data.bean.Train
import com.gartatra.vote.databinding.DialogCalendarBinding
import com.gartatra.vote.databinding.FragmentTrainBinding
import com.gartatra.vote.databinding.ItemTrainBinding
import com.gartatra.vote.module.calendar.CalendarDialogBinder
import com.gartatra.vote.module.city.TrainListObserver
import com.gartatra.vote.util.dialog.CommonBottomDialog
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.util.BaseViewHolder
import app.runner.AdapterClickHandler

/**
 * Every view and listener is wired in onActivityCreated; the 15 date tabs are added to the
 * TabLayout of each new view here.
 */
class TrainFragment : Hilt_TrainFragment<FragmentTrainBinding, TrainViewModel>() {

    override val viewModel: TrainViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 从 Intent 获取参数
        val intent = requireActivity().intent
        // Missing extras fall back to "" and 0. An empty date matches no tab, so selectedTabIndex
        // stays 0, which is today.
        viewModel.fromCity = intent?.getStringExtra("dCity") ?: ""
        viewModel.toCity = intent?.getStringExtra("aCity") ?: ""
        viewModel.date = intent?.getStringExtra("time") ?: ""
        viewModel.highSpeedFilter = intent?.getIntExtra("isHigh", 0) ?: 0

        binding.tvCityLeft.text = viewModel.fromCity
        binding.tvCityRight.text = viewModel.toCity

        // 初始化 Tab（15天）
        viewModel.initDateTabs()

        // 添加 Tab 到 TabLayout
        viewModel.tabTimes.forEach { tabTime ->
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText("${tabTime.week}\n${tabTime.date}")
            )
        }
        // selectedTabIndex is set only by initDateTabs, so this must come after it. It stays 0 when
        // date matches none of the 15 days.
        binding.tabLayout.getTabAt(viewModel.selectedTabIndex)?.select()

        // The first load is started by hand because the tab listener is only attached on the next
        // step. Adding it before select() could trigger a second load for the same day.
        viewModel.loadTrains(viewModel.tabTimes[viewModel.selectedTabIndex].apiDate)

        // Tab 切换监听
        binding.tabLayout.addOnTabSelectedListener(TrainTabSelectedListener(this))

        // 列表适配器
        val trainAdapter = object : BaseAdapter<Train>() {
            override fun getLayoutId() = R.layout.item_train
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val itemBinding = (holder as BaseViewHolder<*>).binding as ItemTrainBinding
                // 设置车票列表
                val ticketAdapter = object : BaseAdapter<Ticket>() {
                    override fun getLayoutId() = R.layout.item_ticket
                }

                val train = getItem(position)
                // A null train or null tickets gives an empty list.
                ticketAdapter.submitList(train?.tickets)
                itemBinding.rvTickets.adapter = ticketAdapter


            }
        }
        trainAdapter.clickListener = AdapterClickHandler(8, this)
        binding.rvTrain.adapter = trainAdapter

        // The observer is tied to this fragment's view, so a new view does not add another.
        viewModel.trains.observe(viewLifecycleOwner, TrainListObserver(this, 2))

        AdManager.showInterstitial(this, "inters_ad_train")
        AdManager.showBanner(this, "banner_ad_train")
    }

    fun onClickBack(v: View) {
        requireActivity().finish()
    }

    /**
     * Date dialog: the picked day selects its tab, which reloads the list.
     */
    fun onClickCalendar(v: View) {
        val dialog = CommonBottomDialog<DialogCalendarBinding>()
        dialog.layoutResId = R.layout.dialog_calendar
        dialog.bindCallback = { binding, d -> CalendarDialogBinder(5, dialog, this).invoke(binding, d) }
        dialog.show(childFragmentManager, "calendar")
    }
}
