/*
 * WorkManager coroutine task that has the injected legal-agreements checker look for an updated
 * EULA and cache the result, reporting success either way.
 */
package com.fendaria.phoenix.util.workers

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EULAOneTimeWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    val updatedLegalAgreementsChecker: IUpdatedLegalAgreementsChecker by inject()

    /**
     * Executes the work.
     */
    override suspend fun doWork(): Result {
        try {
            updatedLegalAgreementsChecker.checkForUpdatedEulaAndCacheResult()
        } catch (ex: Exception) {
            // A failed check is ignored; the work still reports success.
        }
        // Returning success rather than retry means WorkManager never reruns this work after a
        // failed check.
        return Result.success()
    }
}
