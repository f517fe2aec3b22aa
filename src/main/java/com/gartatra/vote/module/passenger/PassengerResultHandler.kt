/*
 * Callback for the add-passenger screen that reacts to a save response (mode 0) or a delete
 * response (any other mode). Code 200 toasts success and, when a fragment is attached, broadcasts
 * PassengerChangedEvent on the default EventBus and finishes its activity. Other codes toast a
 * failure.
 */
package com.gartatra.vote.module.passenger

import org.greenrobot.eventbus.EventBus
import com.garvevia.base.data.bean.BaseBean
import device.DeviceUtils
import event.PassengerChangedEvent

// mode 0 handles the result of saving a passenger, any other mode the result of deleting one
class PassengerResultHandler(
    private val viewModel: AddPassengerViewModel,
    private val mode: Int
) : (BaseBean<*>?) -> Unit {
    override fun invoke(bean: BaseBean<*>?) {
        when (mode) {
            0 -> {
                if (bean!!.code == 200) {
                    DeviceUtils.postToast(viewModel.app, "乘客保存成功")
                    viewModel.fragment?.let {
                        // The event is posted before finish so subscribers learn of the change.
                        // Without a fragment, neither happens.
                        EventBus.getDefault().post(PassengerChangedEvent())
                        it.activity?.finish()
                    }
                } else {
                    DeviceUtils.postToast(viewModel.app, "出现问题," +bean.message)
                }
            }

            else -> {
                // In this branch a null bean falls through to the failure toast instead of
                // throwing.
                if (bean?.code == 200) {
                    DeviceUtils.postToast(viewModel.app, "信息删除成功")
                    viewModel.fragment?.let {
                        EventBus.getDefault().post(PassengerChangedEvent())
                        it.activity?.finish()
                    }
                } else {
                    DeviceUtils.postToast(viewModel.app, "删除失败，请重试")
                }

            }
        }
    }

}
