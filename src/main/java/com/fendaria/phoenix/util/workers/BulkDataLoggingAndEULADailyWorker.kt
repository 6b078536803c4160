/*
 * Runs as a WorkManager coroutine job that records device info, the current alert schedule, voice
 * accessibility state and a daily watch-installed entry, then runs the updated EULA check and
 * caches its result. Dependencies come from Koin, and the steps run in a fixed order inside
 * doWork. Only the EULA step is guarded, so it returns success even when that check throws.
 */
package com.fendaria.phoenix.util.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import app.ui.MarkerAnnotation
import org.koin.core.component.inject
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker

@MarkerAnnotation
class BulkDataLoggingAndEULADailyWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinComponent {
    /**
     * Each `by inject()` property is resolved lazily on first access, so a missing Koin binding
     * fails inside doWork rather than when WorkManager constructs the worker.
     */
    val updatedLegalAgreementsChecker: IUpdatedLegalAgreementsChecker by inject()
    val userAlertsRepository: UserAlertsRepository by inject()
    val quietModesRepository: IQuietModesRecordRepository by inject()
    val bulkDataRecordWrapper: IBulkDataRecordWrapper by inject()
    val bulkDataLogger: IBulkDataLogger by inject()
    override suspend fun doWork(): Result {
        bulkDataLogger.deviceInfo()
        // The three repository reads run left to right, and their results go to the wrapper
        // together as one schedule snapshot.
        bulkDataRecordWrapper.alertScheduleChanged(userAlertsRepository.readAllUserAlertSettings(), userAlertsRepository.readCurrentAlertProfileType(), quietModesRepository.getQuietModesSettings())
        bulkDataLogger.logVoiceAccessibilityState()
        bulkDataLogger.logDailyWatchInstalled()
        // An exception from any earlier call is not caught and propagates out of doWork, so the
        // EULA check is skipped.
        try {
            updatedLegalAgreementsChecker.checkForUpdatedEulaAndCacheResult()
        } catch (e: Exception) {
            // The failure message is assembled but not logged
            StringBuilder().append("").append(e).toString()
        }

        return Result.success()
    }
}
