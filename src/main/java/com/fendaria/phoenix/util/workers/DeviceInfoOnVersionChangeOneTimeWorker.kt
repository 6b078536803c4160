/*
 * WorkManager coroutine task that has the injected bulk-data logger record device info on a
 * version change, then reports success.
 */
package com.fendaria.phoenix.util.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeviceInfoOnVersionChangeOneTimeWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily through Koin on first use in doWork, not when WorkManager builds the worker.
     */
    val bulkDataLogger: IBulkDataLogger by inject()

    /**
     * Executes the work.
     */
    override suspend fun doWork(): Result {
        bulkDataLogger.logDeviceInfoOnVersionChange()
        return Result.success()
    }
}
