/*
 * Runs one of many unrelated jobs chosen by an integer task type, and each branch reads its input
 * by casting the single payload field to the type it expects. Branches range from one-line UI
 * actions on views, popups and activities to longer work: posting a crash JSON report, checking
 * network availability, moving nested-scroll offsets, uploading identifier statistics, draining a
 * work queue and draining a reference queue. The runnable holds no state besides taskType and
 * payload, so the same instance can be submitted again, as the work-queue branch does after a
 * failure. Branches share other state only through singletons such as the IdentifierClient
 * counters and AppContextHolder.
 */
package app.runner

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.alipay.sdk.app.H5PayActivity
import com.alipay.sdk.app.PayResultActivity
import com.gartatra.vote.module.calendar.ScheduleAddFragment
import com.gartatra.vote.util.EventBus
import com.bumptech.glide.n_2
import com.bytedance.e.c.ul.z_2
import com.bytedance.sdk.component.utils.tu
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.FullScreenDialog
import com.lxj.xpopup.impl.LoadingPopupView
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedScrollLayout
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout
import com.qmuiteam.qmui.nestedScroll.QMUIDraggableScrollBar
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.QMUISlider
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout

import codec.Base64Encoder

import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import org.json.JSONException
import org.json.JSONObject

import datepicker.DatePickResult

import logging.StringUtils
import core.AppContextHolder
import dispatch.HandlerProvider
import net.HttpPoster
import scroll.ScrollableContent
import identifier.IdentifierClient
import web.ReloadTask
import work.WorkRunner
import jobs.DeferredJob
import report.ErrorReporter
import ref.TrackedReference

/**
 * 业务任务执行器
 */
class TaskRunnable(val taskType: Int, payload: Any?) : Runnable {

    /**
     * Mutable input for the chosen branch; it must match the type that branch casts to, or run
     * throws ClassCastException.
     */
    var payload: Any? = payload

    /**
     * The context argument is ignored and the task type is fixed at 4, whose branch always throws
     * NullPointerException when run.
     */
    constructor(context: Context, payload: Any?) : this(4, payload)

    /**
     * Builds a type-3 task with a null payload.
     */
    constructor() : this(3, null)

    /**
     * Dispatches on taskType; types 0 to 26 have their own branches, and every other value falls
     * to the reference-queue loop at the end.
     */
    override fun run() {
        when (taskType) {
            // Sets the guard's scheduled flag back to false.
            0 -> {
                (payload as ScheduleGuard).scheduled = false
            }

            // Passes the payload itself as the argument to i on its own s member.
            1 -> {
                (payload as n_2).let {
                    it.s.i(it)
                }
            }

            2 -> {
                val json = payload as JSONObject
                // Settings are loaded before the post so that HttpPoster works with current
                // values.
                AppContextHolder.settings.load()
                try {
                    // If put fails, the error is logged and the report is still posted without the
                    // upload_scene key.
                    json.put("upload_scene", "direct")
                } catch (e: JSONException) {
                    tu.e(e)
                }
                // Sends the report as a JSON string to the collection endpoint, with true as the
                // third argument.
                HttpPoster.post("https://apmplus.volces.com/apm/collect/crash", json.toString(), true)
            }

            3 -> {
                val ctx = payload as Context
                try {
                    // If constructing the crash object throws, the outer catch takes over and b is
                    // never called, but the finally block still runs.
                    val crash = z_2(ctx)
                    // Stays false unless a connectivity service exists and its active network
                    // reports isAvailable; any exception during the check also leaves it false.
                    var available = false
                    try {
                        val systemService = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        if (systemService != null) {
                            val activeNetworkInfo: NetworkInfo? = systemService.activeNetworkInfo
                            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                                available = true
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                    crash.b(available)
                } catch (e: Throwable) {
                    AppContextHolder.context
                } finally {
                    // Runs on every path, including failure, so listeners are always notified
                    // after the check.
                    EventBus.withHandler(HandlerProvider.get()).postToAll()
                }
            }

            // 运行时崩溃
            4 -> {
                // Every run of this branch ends in an exception, so a task built with the Context
                // constructor never completes normally.
                throw NullPointerException()
            }

            // Sets the sheet's behavior to the expanded state.
            5 -> {
                (payload as QMUIBottomSheet).v.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Closes the payment result screen.
            6 -> {
                (payload as PayResultActivity).finish()
            }

            // Acts only while the layout's current offset is below its range and the content has
            // scrolled down; it then passes Int.MIN_VALUE, the most negative amount, to
            // consumeScroll.
            7 -> {
                (payload as QMUIContinuousNestedBottomDelegateLayout).let { layout ->
                    layout.offsetCurrent.let {
                        val offsetRange = layout.offsetRange
                        val scrollView = (layout.v as ScrollableContent)
                        if (it < offsetRange && scrollView.currentScroll > 0) {
                            scrollView.consumeScroll(Int.MIN_VALUE)
                        }
                    }
                }
            }

            8 -> {
                payload as QMUIContinuousNestedScrollLayout
            }

            9 -> {
                (payload as QMUIContinuousNestedTopDelegateLayout).let {
                    // Runs only when the scroll target s exists and at least one of r or t is set;
                    // each half below additionally checks its own member.
                    if ((it.r != null || it.t != null) && it.s != null) {
                        val containerHeaderOffsetRange = it.containerHeaderOffsetRange
                        val currentScroll = it.s.currentScroll
                        val scrollOffsetRange: Int = it.s.scrollOffsetRange
                        // First half: while content is scrolled and the header offset x is below
                        // its range, scroll is moved into the header. Example: range 100, x 60,
                        // scroll 30 gives remaining 40 ≥ 30, so s.a gets Int.MIN_VALUE and c gets
                        // 90; with scroll 50 instead, s.a gets -40 and c gets 100.
                        if (currentScroll > 0) {
                            if (it.r != null) {
                                val x: Int = it.x
                                if (x < containerHeaderOffsetRange) {
                                    val headerRemaining: Int = containerHeaderOffsetRange - x
                                    if (headerRemaining >= currentScroll) {
                                        it.s.a(Int.MIN_VALUE)
                                        it.c(it.x + currentScroll) // 更新头部View显示的距离
                                    } else {
                                        it.s.a(-headerRemaining)
                                        it.c(containerHeaderOffsetRange) // 更新头部View显示的距离
                                    }
                                }
                            }
                        }
                        // Second half reads x again but reuses the currentScroll read earlier. It
                        // handles a header offset beyond its range while content can still scroll.
                        val x: Int = it.x
                        val headerOverflow = x - containerHeaderOffsetRange
                        if (x > containerHeaderOffsetRange && currentScroll < scrollOffsetRange) {
                            if (it.t != null) {
                                val overflow: Int = headerOverflow
                                val scrollRemaining: Int = scrollOffsetRange - currentScroll
                                // Example: range 100, x 130, scrollOffsetRange 200, scroll 180
                                // gives overflow 30 ≥ remaining 20, so s.a gets Int.MAX_VALUE and
                                // c gets 110; with scroll 150, remaining 50 > 30, so s.a gets 30
                                // and c gets 100.
                                if (overflow >= scrollRemaining) {
                                    // 滚到最底部
                                    it.s.a(Int.MAX_VALUE)
                                    val extraOffset: Int = headerOverflow - scrollRemaining
                                    it.c(containerHeaderOffsetRange + extraOffset) // 更新头部View显示的距离
                                } else {
                                    it.s.a(overflow)
                                    it.c(containerHeaderOffsetRange) // 更新头部View显示的距离
                                }
                            }
                        }
                    }
                }
            }

            // Requests a redraw of the scroll bar.
            10 -> {
                (payload as QMUIDraggableScrollBar).invalidate()
            }

            11 -> {
                val layout = payload as DateWheelLayout
                // Reads year, month and day from the wheel layout; only month and day are
                // forwarded.
                val year = layout.z
                val month = layout.A
                val day = layout.B
                val listener = layout.C as androidx.constraintlayout.core.state.a_2
                DatePickResult(year, month, day, 0)
                val fragment = listener.r as ScheduleAddFragment
                // postValue makes the update usable from any thread; observers of the fragment's
                // view model receive it on the main thread.
                fragment.viewModel.selectedMonth.postValue(month)
                fragment.viewModel.selectedDay.postValue(day)
            }

            // Finishes the activity held in the payload's q field.
            12 -> {
                (payload as com.alipay.sdk.m.b0.d).q.finish()
            }

            13 -> {
                (payload as View).apply {
                    isEnabled = true
                }
            }

            // flushes the collected id statistics to the vivo id provider
            14 -> {
                // Twelve counters, four for each of oaid, vaid and aaid: query, success, fail and
                // null.
                val vaidNullCount = IdentifierClient.vaidNullCount
                // The upload runs if any counter is above zero.
                if (IdentifierClient.oaidQueryCount + IdentifierClient.oaidSuccessCount + IdentifierClient.oaidFailCount + IdentifierClient.oaidNullCount +
                    (IdentifierClient.vaidQueryCount + IdentifierClient.vaidSuccessCount + IdentifierClient.vaidFailCount + vaidNullCount) +
                    (IdentifierClient.aaidQueryCount + IdentifierClient.aaidSuccessCount + IdentifierClient.aaidFailCount + IdentifierClient.aaidNullCount) > 0
                ) {
                    // bulkInsert takes an array, so a single ContentValues row is wrapped in a
                    // one-element array.
                    val vals = arrayOf(ContentValues())
                    val contentValues = vals[0]
                    // Each key stores the string that buildStats makes from that identifier's four
                    // counters.
                    contentValues.put(
                        "oaid",
                        IdentifierClient.buildStats(
                            payload as IdentifierClient?,
                            IdentifierClient.oaidQueryCount,
                            IdentifierClient.oaidSuccessCount,
                            IdentifierClient.oaidFailCount,
                            IdentifierClient.oaidNullCount
                        )
                    )
                    contentValues.put(
                        "vaid",
                        IdentifierClient.buildStats(
                            payload as IdentifierClient?,
                            IdentifierClient.vaidQueryCount,
                            IdentifierClient.vaidSuccessCount,
                            IdentifierClient.vaidFailCount,
                            IdentifierClient.vaidNullCount
                        )
                    )
                    contentValues.put(
                        "aaid",
                        IdentifierClient.buildStats(
                            payload as IdentifierClient?,
                            IdentifierClient.aaidQueryCount,
                            IdentifierClient.aaidSuccessCount,
                            IdentifierClient.aaidFailCount,
                            IdentifierClient.aaidNullCount
                        )
                    )
                    // If no provider is set, this throws before the reset below, so the counters
                    // are kept for a later run.
                    val provider = IdentifierClient.idProvider!!
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // Insert failures are swallowed, and the counters are reset anyway, so
                        // those counts are dropped.
                        try {
                            provider.context.contentResolver.bulkInsert(uri, vals)
                        } catch (e: Exception) {
                        }
                    }
                    // All twelve counters return to zero, so the next upload only reports activity
                    // after this one.
                    IdentifierClient.oaidQueryCount = 0
                    IdentifierClient.oaidSuccessCount = 0
                    IdentifierClient.vaidQueryCount = 0
                    IdentifierClient.vaidSuccessCount = 0
                    IdentifierClient.aaidQueryCount = 0
                    IdentifierClient.aaidSuccessCount = 0
                    IdentifierClient.oaidFailCount = 0
                    IdentifierClient.oaidNullCount = 0
                    IdentifierClient.vaidFailCount = 0
                    IdentifierClient.vaidNullCount = 0
                    IdentifierClient.aaidFailCount = 0
                    IdentifierClient.aaidNullCount = 0
                }
            }

            15 -> {
                (payload as ReloadTask).run {
                    // INVISIBLE hides the error view but keeps its space in the layout; the web
                    // view must be non-null or this throws.
                    errorView.visibility = View.INVISIBLE
                    host.webView!!.reload()
                }
            }

            16 -> {
                QMUIProgressBar.P
                payload as QMUIProgressBar
            }

            17 -> {
                (payload as QMUISlider).let {
                    // H is set before the call to b and G after it, and the press state is then
                    // set on w.
                    it.H = true
                    it.b(it.F, QMUISlider.a(it))
                    it.G = true
                    it.w.setPress(true)
                }
            }

            // takes queued work items until none is left
            18 -> {
                // Each loop pass takes one item under the runner's lock; a null result ends run.
                val task = payload as WorkRunner
                while (true) {
                    val item = synchronized(task) {
                        task.awaitNext()
                    } ?: return
                    val taskQueue = item.queue!!
                    // Timing and log lines are only produced when FINE logging is enabled;
                    // otherwise startNanos stays -1 and is never used.
                    val logJob = WorkRunner.logger.isLoggable(Level.FINE)
                    var startNanos = -1L
                    if (logJob) {
                        startNanos = taskQueue.runner.backend.run {
                            val nanoTime = System.nanoTime()
                            StringUtils.logTask(
                                item,
                                taskQueue,
                                "starting"
                            )
                            nanoTime
                        }
                    }
                    try {
                        var completedNormally = false
                        try {
                            // completedNormally stays false if runTask throws, which is what the
                            // finally block checks.
                            WorkRunner.runTask(task, item)
                            completedNormally = true
                        } finally {
                            // after a failure the loop goes on in another pool thread
                            if (!completedNormally) {
                                (task.backend.payload as ThreadPoolExecutor).execute(
                                    this
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Logs the failure with its elapsed time, then rethrows, so this thread's
                        // loop ends while the resubmitted copy continues.
                        if (logJob) {
                            taskQueue.runner.backend.run {
                                StringUtils.logTask(
                                    item,
                                    taskQueue,
                                    "failed a run in " + StringUtils.formatDuration(System.nanoTime() - startNanos)
                                )
                            }
                        }
                        throw e
                    }
                    // Reached only after a normal run; the loop then takes the next item.
                    if (logJob) {
                        taskQueue.runner.backend.run {
                            StringUtils.logTask(
                                item,
                                taskQueue,
                                "finished run in " + StringUtils.formatDuration(System.nanoTime() - startNanos)
                            )
                        }
                    }
                }
            }

            19 -> {
                // Only Exception is reported; an Error thrown by the job still propagates out of
                // run.
                try {
                    DeferredJob.execute(payload as DeferredJob)
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }

            20 -> {
                val layout = payload as QMUIPullRefreshLayout
                // Moves the target view to the offset held in s and sets W to 2 before redrawing.
                layout.setTargetViewToTop(layout.s)
                layout.W = 2
                layout.invalidate()
                // The flag makes start happen once, so repeated runs of this task do not restart
                // it.
                if (!layout.r_3) {
                    layout.r_3 = true
                    layout.t.q.start()
                }
            }

            // Calls o on the attach popup.
            21 -> {
                (payload as AttachPopupView).o()
            }

            22 -> {
                (payload as LoadingPopupView).let { loadingPopup ->
                    require(loadingPopup.q != null) { "如果弹窗对象是复用的，则不要设置isDestroyOnDismiss(true)" }
                    // Registers the popup as a lifecycle observer only when its context is a
                    // FragmentActivity.
                    if (loadingPopup.context is FragmentActivity) {
                        (loadingPopup.context as FragmentActivity).lifecycle.addObserver(loadingPopup)
                    }
                    loadingPopup.f()
                    loadingPopup.q!!
                    // The dialog is created once and reused afterwards; the popup is first
                    // detached from any old parent, since a view can have only one parent.
                    if (loadingPopup.z == null) {
                        val dialog = FullScreenDialog(loadingPopup.context)
                        if (loadingPopup.parent != null) {
                            (loadingPopup.parent as ViewGroup).removeView(loadingPopup)
                        }
                        dialog.q = loadingPopup
                        loadingPopup.z = dialog
                    }
                    val activity: Activity? = loadingPopup.activity
                    // Showing is skipped when there is no activity, it is finishing, or the dialog
                    // is already visible.
                    if (activity != null && !activity.isFinishing && !loadingPopup.z.isShowing) {
                        loadingPopup.z.show()
                    }
                    val hostWindow: Window = loadingPopup.hostWindow
                    // Callback of type 25 wrapping the popup, handed to the layout listener below.
                    val keyboardCallback = TaskCallback(25, loadingPopup)
                    // 0x200 and 512 are the same bit, so the flag is cleared only when it is set.
                    if ((hostWindow.attributes.flags and 0x200) != 0) {
                        hostWindow.clearFlags(512)
                    }
                    val view: View = hostWindow.findViewById<View>(android.R.id.content) as FrameLayout
                    // The one-element array is passed to the listener together with the window and
                    // callback.
                    val heightHolder = intArrayOf(com.lxj.xpopup.util.d.a(hostWindow))
                    val layoutListener = com.lxj.xpopup.util.c(hostWindow, heightHolder, keyboardCallback)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    // Stores the listener under the popup's id.
                    com.lxj.xpopup.util.d.a.append(loadingPopup.id, layoutListener)
                }
            }

            // Slides the popup content back to translationY 0 in a linear 100 ms animation.
            23 -> {
                ((payload as TaskCallback).payload as LoadingPopupView).popupContentView.animate().translationY(0f)
                    .setInterpolator(LinearInterpolator())
                    .setDuration(100).start()
            }

            // Calls o on the bubble popup.
            24 -> {
                (payload as BubbleAttachPopupView).o()
            }

            // Closes the payment web screen.
            25 -> {
                (payload as H5PayActivity).finish()
            }

            26 -> {
                // The background priority is set on the current thread and stays on it after the
                // wrapped runnable returns.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                (payload as Runnable).run()
            }

            // drains the reference queue until the thread is interrupted
            else -> {
                (payload as Base64Encoder).run {
                    // The loop runs until the thread is interrupted; the interrupt flag is set again
                    // and the loop ends.
                    while (true) {
                        try {
                            // remove blocks until a reference is enqueued; each one is cast to
                            // TrackedReference before cleanup.
                            val ref = (referenceQueue as ReferenceQueue<*>).remove()
                            cleanupReference((ref as TrackedReference))
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                            break
                        }
                    }
                }
            }
        }
    }
}
