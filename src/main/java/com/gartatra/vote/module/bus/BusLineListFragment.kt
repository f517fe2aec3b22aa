/*
 * Lists bus lines that match a keyword query, starting with DEFAULT_KEYWORDS, and lets the user
 * search again, change the bus city through a dialog, or tap a line to update it through the view
 * model. onActivityCreated wires data binding, builds the loading popup and the adapter, and
 * observes busLines before it fires the first query, so results always land in a ready adapter.
 * Each query shows the blocking popup, and the callback passed to loadBusLines dismisses it.
 */
package com.gartatra.vote.module.bus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ads.AdManager
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.BusLine
import com.gartatra.vote.data.bean.DialogItem
import com.gartatra.vote.databinding.FragmentBusLineListBinding
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.ItemBinder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import dagger.hilt.android.AndroidEntryPoint
import utils.DialogFactory

@AndroidEntryPoint
@Suppress("UNCHECKED_CAST")
class BusLineListFragment: Hilt_BusLineListFragment<FragmentBusLineListBinding>() {

    private val lineListViewModel by viewModels<BusLineListViewModel>()

    val viewModel: BusLineListViewModel
        /**
         * The getter is renamed on the JVM because its default name, getViewModel, would clash
         * with the function below.
         */
        @JvmName("viewModel") get() = lineListViewModel

    /**
     * Assigned once in onActivityCreated and not destroyed on dismiss, so every query reuses the
     * same popup; calling queryBusLines before then throws UninitializedPropertyAccessException.
     */
    lateinit var mLoadingView: LoadingPopupView

    fun getViewModel() = lineListViewModel

    fun queryBusLines(key: String) {
        mLoadingView.show()
        viewModel.loadBusLines(key) {
            mLoadingView.dismiss()
        }
    }

    fun onClickBack(view: View) {
        requireActivity().finish()
    }

    /**
     * An empty search field queries the default keywords again.
     */
    fun onClickSearch(view: View) {
        // Trimming means "  12 " searches "12", and a field holding only spaces falls back to the
        // defaults.
        val key = viewModel.searchKey.value?.trim()
        queryBusLines(if (key.isNullOrEmpty()) DEFAULT_KEYWORDS else key)
    }

    /**
     * The dialog lists the saved bus cities; a pick (BusLineLambdaDispatcher kind 0) saves the
     * city and queries again.
     */
    fun selectCity(view: View) {
        val cityTables = BusCities.all(requireContext())
        // A city with a null name is shown as an empty label; items keeps the order of cityTables,
        // and both dispatchers get this same list.
        val items = ArrayList(cityTables.map { DialogItem(it.city ?: "") })
        DialogFactory.bindDialog(
            BusLineLambdaDispatcher(3, requireActivity(), items, BusLineLambdaDispatcher(0, this, items, cityTables))
        ).show(childFragmentManager, "bus_city")
    }

    private fun initRv() {
        val adapter = object :BaseAdapter<BusLine>(){
            override fun getLayoutId() = R.layout.item_bus_line
        }
        adapter.clickListener = ItemBinder { _, _, item, _ ->
            viewModel.updateBusLine(context = requireContext(), info = item as BusLine)
        }
        binding.busLineRecyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel

        // Loading dialog that cannot be dismissed by the user while a query runs
        mLoadingView = XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading("正在查询中,请稍后...", LoadingPopupView.Style.Spinner)

        initRv()

        // The cast holds because initRv sets a BaseAdapter<BusLine> before this observer is
        // registered; reordering these calls breaks it. The empty view follows the list.
        viewModel.busLines.observe(viewLifecycleOwner) {
            (binding.busLineRecyclerView.adapter as BaseAdapter<BusLine>).submitList(it)
            binding.tvEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        queryBusLines(key = DEFAULT_KEYWORDS)

        AdManager.showInterstitialAd(this, "inters_ad_bus")
    }

    companion object {
        /**
         * Ten single digits joined by semicolons; used for the first query and whenever the search
         * field is empty.
         */
        const val DEFAULT_KEYWORDS = "1;2;3;4;5;6;7;8;9;0"
    }
}
