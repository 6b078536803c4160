/*
 * Backs the express onboarding flow with three actions: queuing a sensor start on the injected
 * appScope, saving the last active sensor's pairing code as pending through the core event sender,
 * and setting the onboard state to COMPLETED.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express

import app.ui.BaseViewModel
import app.ui.OnBoardState
import app.ui.clearStopSensorAndQueueStart
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExpressOnboardingViewModel(
    logger: IBulkDataLogger,
    private val onBoardStateChecker: OnBoardStateChecker,
    val coreSdkEventSender: ICgmCoreEventSender,
    private val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val appScope: CoroutineScope,
    val keyValueRepository: GlucoseKeyValueRepository,


    ) : BaseViewModel(bulkDataLogger = logger) {
    /**
     * Returns the launched Job; the coroutine body comes from clearStopSensorAndQueueStart, given
     * this view model.
     */
    fun queueStartSensor() = appScope.launch(block = clearStopSensorAndQueueStart(this))

    fun saveLastActiveSensorPairingCode() {
        // Comparing to false means a null shouldSkipPairing also skips saving; nothing is saved
        // when there is no last active sensor or pairing code either.
        if (abbreviatedOnboardingChecker.shouldSkipPairing.value == false) {
            abbreviatedOnboardingChecker.lastActiveSensor.value?.pairingCode?.let {
                coreSdkEventSender.savePendingPairingCode(it)
            }
        }
    }

    suspend fun setOnboardStateCompleted() {
        onBoardStateChecker.setOnBoardState(OnBoardState.COMPLETED)
    }
}
