/*
 * Binds a bus line detail screen to a page fragment and its view model, turning five LiveData
 * fields plus two plain variables into text, visibility and click handlers. Setters and LiveData
 * observers only OR bits into mDirtyFlags and ask for a rebind; executeBindings later clears the
 * flags and updates just the views whose bits were set. Bits 0x1 to 0x10 are the LiveData fields
 * in registration order, 0x20 is the page, 0x40 the view model and 0x80 a full refresh. The back
 * image gets a listener built around the page, while the round button routes through
 * ClickCallbackListener into _internalCallbackOnClick.
 */
package com.gartatra.vote.databinding

import adapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.ClickCallbackListener
import com.gartatra.vote.BR
import com.gartatra.vote.data.bean.BusLine
import com.gartatra.vote.data.bean.BusRealTime
import com.gartatra.vote.data.bean.LineMap
import com.gartatra.vote.data.bean.Lineinfo
import com.gartatra.vote.module.bus.LineDetailFragment
import com.gartatra.vote.module.bus.LineDetailViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import util.StringConcat

/**
 * The 5 passed up is the number of local LiveData slots, matching the indexes 0 to 4 used in
 * updateLiveDataRegistration and onFieldChange; bindings 16 to 18 are handed to the base class.
 */
class FragmentLineDetailBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : FragmentLineDetailBinding(component, view, 5, bindings[17] as LinearLayout?, bindings[16] as RecyclerView?, bindings[18] as RecyclerView?), ClickCallback {
    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.ImageView
    private val mboundView10: android.widget.TextView
    private val mboundView11: android.widget.TextView
    private val mboundView12: com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
    private val mboundView13: android.widget.TextView
    private val mboundView14: android.widget.LinearLayout
    private val mboundView15: android.widget.TextView
    private val mboundView2: android.widget.LinearLayout
    private val mboundView3: View
    private val mboundView4: android.widget.TextView
    private val mboundView5: android.widget.LinearLayout
    private val mboundView6: android.widget.TextView
    private val mboundView7: android.widget.TextView
    private val mboundView8: android.widget.LinearLayout
    private val mboundView9: android.widget.TextView
    private val mCallback1: View.OnClickListener?
    private var mDirtyFlags: Long = -1

    /**
     * Maps 19 views from the inflated layout; the resulting array indexes are the ones cast in the
     * init block.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds))

    /**
     * Variable id 7 is the page and 11 the view model, the same ids each setter passes to
     * notifyPropertyChanged; any other id is reported as not set by returning false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId){
            setPage(variable as LineDetailFragment?)
        }
        else if (11 == variableId){
            setViewModel(variable as LineDetailViewModel?)
        }
        else{
            variableSet = false
        }
        return variableSet
    }
    override fun setPage(Page: LineDetailFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: LineDetailViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is lineInfo, 1
     * busList, 2 openStatus, 3 commutationStatus and 4 slideStatus.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLineInfo(`object` as MutableLiveData<Lineinfo>?, fieldId)
            }
            1 -> {
                return onChangeViewModelBusList(`object` as MutableLiveData<List<BusRealTime>>?, fieldId)
            }
            2 -> {
                return onChangeViewModelOpenStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeViewModelCommutationStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeViewModelSlideStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only a BR._all change marks the field dirty and returns true; other field ids are ignored,
     * and the four handlers below follow the same rule with their own bit.
     */
    private fun onChangeViewModelLineInfo(ViewModelLineInfo: MutableLiveData<Lineinfo>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelBusList(ViewModelBusList: MutableLiveData<List<BusRealTime>>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelOpenStatus(ViewModelOpenStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelCommutationStatus(ViewModelCommutationStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSlideStatus(ViewModelSlideStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Reads and clears the flags under the lock, so a change arriving while views are updated sets
     * fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page: LineDetailFragment? = mPage
        val viewModel: LineDetailViewModel? = mViewModel
        // 0xa0 is 0x80 or 0x20, so the back listener is rebuilt on a full refresh or a new page
        // only.
        val pageDirtyFlags: Long = dirtyFlags and 0xa0L
        var pageOnClick: PageClickListener? = null
        // The listener object is created once and reused, only its page being swapped; with a null
        // page pageOnClick stays null and the view gets a null listener.
        if (pageDirtyFlags != 0L && page != null) {
            var pageClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (pageClickListener == null) {
                pageClickListener = PageClickListener()
                mPageOnClickBackAndroidViewViewOnClickListener = pageClickListener
            }
            pageClickListener.page = page
            pageOnClick = pageClickListener
        }
        var busStaname: String? = null
        var timeAndFareText: String? = null
        var hasBuses: Boolean = false
        var noBuses: Boolean = false
        var viewModelLabel: String? = null
        var busStastan: String? = null
        var timeText: String? = null
        var notOpen: Boolean = false
        var commutation: Boolean = false
        var busEndstan: String? = null
        var slide: Boolean = false
        var notCommutation: Boolean = false
        // 0xdf is every bit except the page bit, so a page-only change skips all view model reads.
        if ((dirtyFlags and 0xdfL) != 0L) {
            // Each mask pairs one field bit with 0xc0, so a new view model or full refresh rereads
            // every field; for example 0xc1 means lineInfo, view model or refresh.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val viewModelLineInfo = viewModel?.lineInfo
                // Registering here moves the observer onto whatever LiveData the current view
                // model holds, dropping the old one when the view model changes.
                updateLiveDataRegistration(0, viewModelLineInfo)
                val viewModelLineInfoGetValue: Lineinfo? = viewModelLineInfo?.value
                busStaname = viewModelLineInfoGetValue?.bus_staname
                val firTime = viewModelLineInfoGetValue?.fir_time
                val endTime = viewModelLineInfoGetValue?.end_time
                val busMoney = viewModelLineInfoGetValue?.bus_money
                // The nested concatenation builds first and last times, and timeAndFareText reuses
                // timeText as its prefix before adding the approximate fare.
                timeText = StringConcat.concat(StringConcat.concat(StringConcat.concat("首:", firTime), " 末:"), endTime)
                timeAndFareText = StringConcat.concat(StringConcat.concat(StringConcat.concat(timeText, " | 票价: 约"), busMoney), ".00元")
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val viewModelBusList = viewModel?.busList
                updateLiveDataRegistration(1, viewModelBusList)
                // A null view model, LiveData or list counts as zero buses, e.g. three buses give
                // hasBuses true and noBuses false.
                val busCount: Int = viewModelBusList?.value?.size ?: 0
                hasBuses = busCount != 0
                noBuses = busCount == 0
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val viewModelOpenStatus = viewModel?.openStatus
                updateLiveDataRegistration(2, viewModelOpenStatus)
                // safeUnbox turns a null Boolean into false, so a missing open status makes
                // notOpen true.
                notOpen = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelOpenStatus?.value))
            }
            // getBusLine and label are not LiveData and get no registration, so they refresh only
            // when the view model is set or on a full refresh.
            if ((dirtyFlags and 0xc0L) != 0L) {
                val busLine: BusLine? = viewModel?.getBusLine()
                viewModelLabel = viewModel?.label
                busEndstan = busLine?.bus_endstan
                busStastan = busLine?.bus_stastan
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val viewModelCommutationStatus = viewModel?.commutationStatus
                updateLiveDataRegistration(3, viewModelCommutationStatus)
                commutation = ViewDataBinding.safeUnbox(viewModelCommutationStatus?.value)
                notCommutation = ViewDataBinding.safeUnbox(!commutation)
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val viewModelSlideStatus = viewModel?.slideStatus
                updateLiveDataRegistration(4, viewModelSlideStatus)
                slide = ViewDataBinding.safeUnbox(viewModelSlideStatus?.value)
            }
        }
        // batch finished
        if (pageDirtyFlags != 0L) {
            // Runs even when page is null, clearing any earlier listener on the back image.
            ViewBindingAdapters.setClickListener(this.mboundView1, pageOnClick, null)
        }
        // Start and end station names each feed two text views.
        if ((dirtyFlags and 0xc0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, busStastan)
            TextViewBindingAdapter.setText(this.mboundView13, viewModelLabel)
            TextViewBindingAdapter.setText(this.mboundView6, busStastan)
            TextViewBindingAdapter.setText(this.mboundView7, busEndstan)
            TextViewBindingAdapter.setText(this.mboundView9, busEndstan)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, timeAndFareText)
            TextViewBindingAdapter.setText(this.mboundView15, timeText)
            TextViewBindingAdapter.setText(this.mboundView4, busStaname)
        }
        // mCallback1 never changes after construction, so it is attached only on a full refresh.
        if ((dirtyFlags and 0x80L) != 0L) {
            ViewBindingAdapters.setClickListener(this.mboundView12, this.mCallback1, null)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            // The empty-state container and the real-time list are kept in opposite visibility.
            ViewBindingAdapters.setVisible(this.mboundView14, noBuses)
            ViewBindingAdapters.setVisible(this.realTimeRecyclerView, hasBuses)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView2, slide)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView3, notOpen)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView5, notCommutation)
            ViewBindingAdapters.setVisible(this.mboundView8, commutation)
        }
    }

    /**
     * Any nonzero bit, including one set while no rebind has run yet, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces all bits with 0x80; since every mask in executeBindings includes 0x80, this still
     * refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    // Toggles the commutation status and reverses the line map, swapping the start/end markers
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Reads state through page.getViewModel rather than mViewModel, and sourceId is not
        // checked because mCallback1, created with id 1, is the only callback.
        val page: LineDetailFragment? = mPage
        var viewModelAGetValueList: List<LineMap>?
        var firstMap: LineMap?
        var lastMap: LineMap?

        if (page != null) {
            val viewModelCommutationStatus = page.getViewModel().commutationStatus
            val viewModelCommutationStatusValue = page.getViewModel().commutationStatus.value
            viewModelCommutationStatus.setValue(!viewModelCommutationStatusValue!!)
            val viewModelLineMaps = page.getViewModel().lineMaps
            // reversed yields a new list whose elements are the same LineMap objects, so the type
            // changes below alter those shared items.
            viewModelAGetValueList = page.getViewModel().lineMaps.value?.reversed()
            if (viewModelAGetValueList != null) {
                // Lists shorter than two items skip the type changes but are still posted; a null
                // value is posted as null.
                if(viewModelAGetValueList.size >= 2){
                    firstMap = viewModelAGetValueList[0]
                    if(firstMap.type == 1){
                        firstMap.type = 0
                    }
                    lastMap = StringConcat.getFromEnd(1, viewModelAGetValueList) as LineMap
                    if(lastMap.type == 0){
                        lastMap.type = 1
                    }
                }
            }
            // Setting lineMaps happens after the commutation flip, so observers of
            // commutationStatus are notified before the map list changes.
            viewModelLineMaps.setValue(viewModelAGetValueList)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to binding indexes for views that have ids but no binding expressions.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            sViewsWithIds!!.put(com.gartatra.vote.R.id.llContainer, 17)
            sViewsWithIds!!.put(com.gartatra.vote.R.id.recyclerView, 18)
        }
    }
    /**
     * Declared before the init block, so Kotlin initializes it to null before invalidateAll runs.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: PageClickListener? = null
    init {
        // Clearing each tag removes the binding marker the layout placed on the view, after its
        // index has been resolved by mapBindings.
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as QMUIRoundButton
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as LinearLayout
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as TextView
        this.mboundView15.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as View
        this.mboundView3.setTag(null)

        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.setTag(null)
        this.realTimeRecyclerView.setTag(null)
        // Associates this binding with the root view.
        setRootTag(view)
        // The callback is built before invalidateAll so the first full pass, which checks 0x80,
        // can attach it.
        this.mCallback1 = ClickCallbackListener(this, 1)
        invalidateAll()
    }
}
