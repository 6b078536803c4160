package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger

/**
 * Stands in for the integrity runtime's report sender: a daemon thread that drains ReportQueue and
 * hands each report to the developer log (nothing in the tree says where the reports are sent).
 */
class ReportThread(
    val nonce: Int,
    val first: String?,
    val second: String?
) : Thread() {

    init {
        isDaemon = true
    }

    override fun run() {
        for (report in ReportQueue.drain()) {
            DeveloperLogger.i(TAG, String(report, Charsets.UTF_8))
        }
    }

    private companion object {
        private val TAG = ReportThread::class.java.simpleName
    }
}
