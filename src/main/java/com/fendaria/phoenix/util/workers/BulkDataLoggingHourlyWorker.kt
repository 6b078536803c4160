/*
 * Runs as a WorkManager coroutine job that logs device battery through the Koin-injected bulk data
 * logger and then reports success.
 */
package com.fendaria.phoenix.util.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import app.ui.MarkerAnnotation
import org.koin.core.component.inject
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@MarkerAnnotation
class BulkDataLoggingHourlyWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinComponent {

    val bulkDataLogger: IBulkDataLogger by inject()

    /**
     * Nothing here catches an exception from the battery log, so it leaves doWork instead of
     * returning success.
     */
    override suspend fun doWork(): Result {
        bulkDataLogger.deviceBattery()
        return Result.success()
    }
}
