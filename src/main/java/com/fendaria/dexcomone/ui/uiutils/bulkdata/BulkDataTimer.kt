/*
 * Schedules recurring bulk-data work on one shared timer and installs crash reporting. startTimers
 * schedules a daily and an hourly repeating task, each given this object, and then wraps the
 * default uncaught exception handler. Callbacks registered through addDailyRecord and
 * addHourlyRecord go into two lists that stay reachable inside the module. BulkTimer's isRunning
 * flag is what stops a second startTimers call from scheduling anything.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata

import app.ui.BulkDataTimerTask
import app.ui.BulkDataTimerTask2
import app.ui.CrashReportingExceptionHandler
import app.ui.ThrowingTimerTask
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class BulkDataTimer(
    val bulkDataLogger: IBulkDataLogger,
    val timer: BulkTimer,
    private val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    val timeProvider: IFendariaTimeProvider
) {

    /**
     * 86,400,000 ms, the repeat period of the daily task.
     */
    private val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
    /**
     * 3,600,000 ms, the repeat period of the hourly task.
     */
    private val oneHourInMillis = TimeUnit.HOURS.toMillis(1)
    internal val dailyRecordList = mutableListOf<() -> Unit>()
    internal val hourlyRecordList = mutableListOf<() -> Unit>()

    fun addDailyRecord(action: () -> Unit) {
        dailyRecordList.add(action)
    }

    fun addHourlyRecord(action: () -> Unit) {
        hourlyRecordList.add(action)
    }

    private fun startDailyTimer() {
        timer.schedule(
            BulkDataTimerTask2(this),
            1000,
            oneDayInMillis
        )
    }

    private fun startHourlyTimer() {
        timer.schedule(
            BulkDataTimerTask(this),
            1000,
            oneHourInMillis
        )
    }

    private fun startUncaughtExceptionHandler() {
        // The previous default handler is read before the new one is installed, so
        // CrashReportingExceptionHandler receives whatever was set up to now.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReportingExceptionHandler(
                bulkDataRecordWrapper,
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )
    }

    fun startTimers() {
        // isRunning turns true after the first repeating schedule, so repeat calls add no
        // duplicate tasks and no second handler wrapper; cancelTimers never resets it.
        if (!timer.isRunning) {
            startDailyTimer()
            startHourlyTimer()
            startUncaughtExceptionHandler()
        }
    }

    fun cancelTimers() {
        // java.util.Timer.cancel drops all scheduled tasks, and after that any schedule call on
        // the same timer throws IllegalStateException.
        timer.cancel()
    }

    fun startForceCrashDelay() {
        // One-shot task, run 5000 ms after the call; it does not change isRunning.
        timer.schedule(ThrowingTimerTask(), 5000L)
    }

    class BulkTimer : Timer() {
        /**
         * Only the three-argument repeating schedule sets this flag, never the one-shot overload.
         */
        var isRunning = false

        // Marks the timer as running once a repeating task has been scheduled
        override fun schedule(task: TimerTask?, delay: Long, period: Long) {
            super.schedule(task, delay, period)
            isRunning = true
        }
    }
}
