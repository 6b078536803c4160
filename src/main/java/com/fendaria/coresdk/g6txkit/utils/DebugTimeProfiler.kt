/*
 * Measures wall-clock time for one named operation. The start time is captured when the profiler
 * is constructed, and each profile() call logs the milliseconds elapsed since then through the
 * logger's d method.
 */
package com.fendaria.coresdk.g6txkit.utils

import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger

class DebugTimeProfiler(
    private val operationName: String,
    private val developerLogger: IDeveloperLogger
) {
    private val startTimeMillis = System.currentTimeMillis()

    /**
     * Logs the time elapsed since this profiler was created.
     */
    fun profile() {
        developerLogger.d(
            LABEL,
            operationName + "" + (System.currentTimeMillis() - startTimeMillis) + ""
        )
    }

    companion object {
        const val LABEL = ""
    }
}
