/*
 * Routes many single-argument callbacks through one function object: the caseId fixed at
 * construction picks a branch, and that branch casts target and the argument p to the types it
 * expects, so a mismatched pairing fails with a ClassCastException when invoked. The branches
 * drive dialogs, train searches, list submissions, navigation, back-press handling and profile
 * rendering across several screens. Case 10 is the only branch that returns something other than
 * Unit, and the fallback branch handles every caseId not listed.
 */
package com.gartatra.vote.module.calendar

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import callback.HomeFragmentBackKeyCallback
import com.gartatra.vote.R
import com.gartatra.vote.data.bean.DayWeather
import com.gartatra.vote.data.bean.OrderDetail
import com.gartatra.vote.data.bean.TicketPassenger
import com.gartatra.vote.module.bus.BusUiCallback
import com.gartatra.vote.module.home.HomeFragment
import com.gartatra.vote.module.main.NoOpCompletion
import com.gartatra.vote.module.main.MineFragment
import com.gartatra.vote.module.order.OrderListFragment
import com.gartatra.vote.module.passenger.AddPassengerFragment
import com.gartatra.vote.module.train.TrainDetailFragment
import com.gartatra.vote.module.weather.WeatherFragment
import com.gartatra.vote.module.wnl.WnlCalendarLiveDataProvider
import com.gartatra.vote.module.wnl.WnlHomeFragment
import com.gartatra.vote.module.wnl.WnlHomeResumeAction
import com.gartatra.vote.module.wnl.WnlHomeViewModel
import com.gartatra.vote.util.dialog.CommonBindDialog
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.BaseMainActivity
import com.garvevia.base.widget.view.MineUserLayout
import com.garvevia.commonbase.bean.MemberUserInfo
import com.haibin.calendarview.Calendar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import device.DeviceUtils
import org.greenrobot.eventbus.EventBus
import prefs.PreferenceHelper
import utils.DialogFactory
import utils.NavigationUtils
import utils.TrainSearchNavigator
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * target is the object a branch acts on, and p is the value passed on each call; neither is
 * checked before the cast.
 */
class CalendarCallback(val caseId: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any {
        when (caseId) {
            0 -> {
                val scheduleList = p as List<*>
                // An empty schedule list shows nothing. Otherwise a dialog bound through
                // BusUiCallback case 1 lists the schedules.
                if (scheduleList.isNotEmpty()) {
                    val fragment = target as CalendarFragment
                    val dialog = DialogFactory.bindDialog(BusUiCallback(1, fragment.requireContext(), scheduleList))
                    // A null inner dialog counts as not showing, so show is skipped only while the
                    // same dialog is already visible; this keeps repeated deliveries from stacking
                    // it.
                    if (dialog.dialog?.isShowing != true) {
                        // Any Throwable from show is caught here, so this callback never throws on
                        // a failed show.
                        try {
                            dialog.show(fragment.childFragmentManager, dialog.dialogTag)
                        } catch (e: Throwable) {
                            e.toString()
                        }
                    }
                }

            }

            1 -> {
                // The only-high checkbox becomes the flag passed to the train list: checked gives
                // 1 and unchecked gives 0.
                val checked = if ((target as HomeFragment).binding.cbOnlyHigh.isChecked) {
                    1
                } else {
                    0
                }
                // A positive translationX on the departure label is taken as the swapped state.
                // The arrival label's text then becomes the origin and the departure label's text
                // the destination, both in the saved history and in the search.
                if (target.binding!!.tvDepartureCity.translationX > 0) {

                    target.viewModel.saveSearchHistory(target.binding!!.tvArrivalCity.text.toString(), target.binding!!.tvDepartureCity.text.toString())
                    TrainSearchNavigator.openTrainList(
                        target, target.viewModel.selectedDate, target.binding!!.tvArrivalCity.text.toString(), target.binding!!.tvDepartureCity.text.toString(), checked

                    )

                } else {
                    target.viewModel.saveSearchHistory(target.binding!!.tvDepartureCity.text.toString(), target.binding!!.tvArrivalCity.text.toString())

                    TrainSearchNavigator.openTrainList(
                        target, target.viewModel.selectedDate, target.binding!!.tvDepartureCity.text.toString(), target.binding!!.tvArrivalCity.text.toString(), checked
                    )
                }
            }

            2 -> {
                // A null user or a null nickname shows the login prompt in place of a name.
                val userInfo = p as MemberUserInfo?
                val nickName = userInfo?.nickname ?: "点击登录"
                (target as MineFragment).binding!!.tvName.text = nickName
            }

            3 -> {
                val orderDetail = p as OrderDetail

                val passengerList = orderDetail.passengersList

                (target as BaseAdapter<TicketPassenger>).submitList(passengerList)
            }

            4 -> {
                // The user value is not read. Each delivery reloads the order list with
                // NoOpCompletion case 11.
                val memberUserInfo = p as MemberUserInfo?
                (target as OrderListFragment).viewModel.loadOrders(NoOpCompletion(11))
            }

            5 -> {
                // Sets up the delete-tip dialog before it is shown: its layout, 80% of the width,
                // and DialogBindAction case 1 bound to the passenger fragment.
                val commonBindDialog = p as CommonBindDialog
                commonBindDialog.layoutId = R.layout.dialog_delete_tip
                commonBindDialog.setWidthPercent(0.8f)
                commonBindDialog.bindAction = DialogBindAction(target as AddPassengerFragment, 1)
            }

            6 -> {
                val passengerList = p as List<Any>?
                (target as BaseAdapter<Any>).submitList(passengerList)
            }

            7 -> {
                // Only true has an effect. HomeFragmentBackKeyCallback(2) is posted on the default
                // EventBus before the detail screen navigates up.
                val go = p as Boolean
                if (go) {
                    EventBus.getDefault().post(HomeFragmentBackKeyCallback(2))

                    NavigationUtils.navigateUp(target as TrainDetailFragment, null)

                }
            }
            8 -> {
                val list = p as List<DayWeather>?
                val adapter = ((target as WeatherFragment).binding!!.rvDayWeather.adapter as BaseAdapter<DayWeather>)
                adapter.submitList(list)


            }

            9 -> {
                // The Boolean is not inspected. WnlHomeResumeAction runs once the fragment reaches
                // the resumed state.
                val execute = p as Boolean
                (target as WnlHomeFragment).lifecycleScope.launchWhenResumed(WnlHomeResumeAction(target))
            }

            10 -> {
                val calendar = p as Calendar;
                // The LiveData builder runs the provider block for the given date while the
                // LiveData has active observers.
                return liveData(block = WnlCalendarLiveDataProvider(target as WnlHomeViewModel, calendar))
            }
            11 -> {
                val backPressedCallback = p as OnBackPressedCallback
                val systemTime = System.currentTimeMillis();
                // Example: a first press at t=10000 ms that is more than 2000 ms after the last
                // recorded press shows the toast and stores 10000. A press at 11500 differs by
                // 1500 and finishes the activity. A press at 13000 instead differs by 3000 and
                // only shows the toast and resets the time.
                if (systemTime - (target as BaseMainActivity<*>).lastBackPressTime > 2 * 1000) {//两次回退的时间间隔大于2s，表示为第一次点击回退键
                    DeviceUtils.postToast(target, "再次点击返回键退出应用")
                    target.lastBackPressTime = systemTime
                } else {//两次回退的时间间隔小于2s，表示为在2s内第二次点击回退键
                    target.finish()
                }
            }
            12 -> {
                // Forwards the click to the listener held in target.
                val view = p as View
                (target as View.OnClickListener).onClick(view)


            }
            13 -> {
                // The view is not used. The click only dismisses the bottom sheet.
                val p0 = p as View
                (target as QMUIBottomSheet).dismiss();
            }

            else -> {
                // Fallback for any other caseId: renders a MineUserLayout from the user info. A
                // null user switches the layout to its logged-out state and returns before any
                // field is touched.
                val userInfo = p as MemberUserInfo?
                val layout = target as MineUserLayout
                if (userInfo == null) {
                    layout.showLoggedOut()
                    return Unit
                }
                // Loads the avatar with the base module's launcher icon as the drawable argument.
                PreferenceHelper.loadImage(
                    layout.ivAvatar, userInfo.avatar, ContextCompat.getDrawable(
                        layout.context, com.garvevia.base.R.drawable.ic_launcher
                    )
                )
                layout.tvName.text = userInfo.nickname
                if (userInfo.isVip) {
                    var dateStr = ""
                    val expireTime = userInfo.memberExpireTimeInLong
                    // -1 marks a permanent membership and shows a fixed label. Any other value is
                    // formatted as epoch milliseconds with the layout's own pattern under
                    // Locale.CHINA.
                    if (expireTime == -1L) {
                        dateStr += "会员到期日：永久"
                    } else {
                        dateStr += SimpleDateFormat(layout.expireDateFormatPattern, Locale.CHINA)
                                .format(expireTime)
                    }
                    layout.tvVipCountDay.text = dateStr
                    // In expandMode 0 the divider is hidden for members and shown for non-members.
                    // Other modes leave its visibility as it was.
                    if (layout.expandMode == 0) {
                        layout.vLine.visibility = View.GONE
                    }
                } else {
                    layout.tvVipCountDay.text = layout.noVipText
                    if (layout.expandMode == 0) {
                        layout.vLine.visibility = View.VISIBLE
                    }
                }


            }
        }
        return Unit
    }

}
