/*
 * Handles uncaught exceptions by first recording the throwable as a crash log, then passing it to
 * the previous handler if one was supplied, and finally ending the process with exit code 2.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import java.io.IOException
import kotlin.system.exitProcess

class CrashReportingExceptionHandler(
    @JvmField val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    @JvmField val systemDefaultExceptionHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    @JvmField
    val exitCode = 2

    override fun uncaughtException(thread: Thread, uhOh: Throwable) {
        try {
            // The crash is logged first, so it is recorded before the delegated handler or the
            // exit runs.
            bulkDataRecordWrapper.addCrashLog(uhOh)
            systemDefaultExceptionHandler?.uncaughtException(thread, uhOh)
            // This line is reached only if the delegated handler returns.
            exitProcess(exitCode)
        } catch (e: IOException) {
            // The crash log could not be written; the crash is dropped here.
        }
    }

    fun exitCode(): Int = exitCode
}
