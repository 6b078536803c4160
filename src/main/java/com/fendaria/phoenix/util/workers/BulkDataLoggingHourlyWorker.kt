package com.fendaria.phoenix.util.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ui.KoinAware
import app.ui.MarkerAnnotation
import app.ui.inject
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@MarkerAnnotation
class BulkDataLoggingHourlyWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinAware {

    val bulkDataLogger: IBulkDataLogger by inject()

    override suspend fun doWork(): Result {
        bulkDataLogger.deviceBattery()
        return Result.success()
    }
}
