package com.fendaria.phoenix.ui.screens.onboarding.express

import app.ui.BaseViewModel
import app.ui.OnBoardState
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValuePreferences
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
    fun queueStartSensor() = appScope.launch {
        keyValueRepository.setBoolean(
            GlucoseKeyValuePreferences.KEY_RESUME_APP_ON_SENSOR_START,
            true
        )
    }

    fun saveLastActiveSensorPairingCode() {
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
