/*
 * Acts as one callback whose behaviour is chosen by kind. Kind 0 receives a CommonBindDialog and
 * sets it up as a bottom time-picker dialog whose views are bound by a TimeSelectAction. Any other
 * kind receives a trade number and submits a train order through the detail fragment's view model.
 * The six constructor values are read as different types in each branch and cast only when invoke
 * runs, so a value of the wrong shape throws then rather than at construction.
 */
package com.gartatra.vote.module.calendar

import android.view.Gravity
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.DateLunarEntity
import com.gartatra.vote.data.bean.Passenger
import com.gartatra.vote.data.bean.Train
import com.gartatra.vote.module.base.MyBaseViewModel
import com.gartatra.vote.module.bus.BusLineLambdaDispatcher
import com.gartatra.vote.module.train.createOrder
import com.gartatra.vote.module.train.TrainDetailFragment
import com.gartatra.vote.module.train.TrainDetailResultHandler
import com.gartatra.vote.util.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class BindOrPayAction(
    private val isAllDayOrFragment: Any?,
    private val dateLunarOrOpenId: Any?,
    private val fragmentOrTrain: Any?,
    private val saveActionOrContactName: Any?,
    private val lunarActionOrContactMobile: Any?,
    private val lunarPickOrPassengers: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // 配置底部弹出的时间选择弹窗
                val dialog = param as CommonBindDialog
                dialog.setAlpha(1f)
                dialog.horizontalMargin = 0.42f
                dialog.animType = 1
                dialog.minHeight = 0f
                dialog.gravity = Gravity.BOTTOM
                dialog.layoutId = R.layout.dialog_select_time_solor
                dialog.animStyle = R.style.bottom_menu_animation
                // Everything the dialog needs to save or hand off a lunar date goes to the binder
                // that sets up the dialog's views.
                dialog.bindAction = TimeSelectAction(
                    isAllDayOrFragment as Boolean?,
                    dateLunarOrOpenId as DateLunarEntity?,
                    fragmentOrTrain as ScheduleAddFragment,
                    saveActionOrContactName as SaveScheduleAction,
                    lunarActionOrContactMobile as LunarDatePickAction,
                    lunarPickOrPassengers as Ref.ObjectRef<Any?>
                )
            }
            else -> {
                // 提交订单：先为乘客写入联系人手机号，再发起请求
                val tradeNo = param as String
                // The view model comes from the fragment, and the same fragment goes to
                // CalendarCallback, so in this branch isAllDayOrFragment must be a
                // TrainDetailFragment.
                val model = (isAllDayOrFragment as TrainDetailFragment).viewModel
                val callback = CalendarCallback(7, isAllDayOrFragment)
                val openId = dateLunarOrOpenId as String
                val trainData = fragmentOrTrain as Train
                val contactName = saveActionOrContactName as String
                val contactMobile = lunarActionOrContactMobile as String
                val passengers = lunarPickOrPassengers as List<Passenger>
                // Each Passenger is changed in place to carry the contact mobile before the order
                // is built, so the caller's objects keep that number afterwards; an empty list
                // just passes through to createOrder.
                for (passenger in passengers) {
                    passenger.mobile = contactMobile
                }
                // The order is created inside the block handed to MyBaseViewModel.request. The
                // returned callbacks then get a success handler, which also receives the trade
                // number, and an error handler built from the view model.
                val callbacks = MyBaseViewModel.request(model) {
                    createOrder(model, trainData, openId, tradeNo, contactName, contactMobile, passengers)
                }
                callbacks.onSuccess = BusLineLambdaDispatcher(2, model, callback, tradeNo)
                callbacks.onError = TrainDetailResultHandler(model, 1)
            }
        }
    }
}
