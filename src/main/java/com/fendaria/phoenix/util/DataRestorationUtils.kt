/*
 * Kicks off a data restore through the provider once on construction, then again on demand when
 * the onboarding feature flag is on. The on-demand restore runs non-cancellably and passes whether
 * placeholder data shows and whether a re-pair is needed.
 */
package com.fendaria.phoenix.util

import app.ui.CoroutineDispatchers
import com.fendaria.appco.dexutils.datarestoration.DataRestorationProvider
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.ITrendGraphChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataRestorationUtils(
    val cgmCoreLiveDataHub: CgmCoreLiveDataHub,
    val trendGraphChecker: ITrendGraphChecker,
    val dataRestorationProvider: DataRestorationProvider,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) {

    init {
        // Fire-and-forget: the constructor returns before this restore finishes, and the scope is
        // not kept.
        CoroutineScope(CoroutineDispatchers.getIoContext()).launch {
            dataRestorationProvider.tryRestoreData()
        }
    }

    // True when any glucose readings were recorded in the last 180 days.
    private fun areEgvsExist(): Boolean {
        val endDate: Date = Date()
        val startDate: Date = Date(endDate.time - TimeInterval.oneHundredEightyDays)
        val egvs =
            cgmCoreLiveDataHub.getGlucoseReadings(startDate, endDate)
        return !egvs.isEmpty()
    }

    suspend fun restoreInitialDataIfNeeded(forceRestoreData: Boolean) {
        if (!gcsFeatureFlagRelay.isAbbrOnboardingFeatureEnabled().value) {
            return
        }

        withContext(NonCancellable) {
            // Forcing skips the reading lookup and gives false; unforced, any reading in the last
            // 180 days gives true.
            val rePairNeeded: Boolean = !forceRestoreData && areEgvsExist()

            dataRestorationProvider.tryRestoreData(
                isPlaceHolderDataShowing = trendGraphChecker.isPreviousSessionAbbot(),
                rePairNeeded = rePairNeeded
            )
        }
    }
}
