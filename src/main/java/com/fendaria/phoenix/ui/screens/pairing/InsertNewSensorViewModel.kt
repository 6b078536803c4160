/*
 * Drives the insert-new-sensor pairing screen: click handlers launch coroutines that either
 * navigate or start pairing. Pairing first passes any recorded pairing origin back to
 * originFlowProvider, then queues a sensor start through coreSdkEventSender.
 * lastKnownSensorPairOrigin is the only mutable state, and the same restore step also runs once at
 * construction.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SensorConfigInfo

/**
 * Class that handles the pairing flow interaction with the user.
 */
@MarkerAnnotation
class InsertNewSensorViewModel(
    val originFlowProvider: OriginFlowProvider,
    logger: IBulkDataLogger,
    val coreSdkEventSender: ICgmCoreEventSender,
    val keyValueRepository: GlucoseKeyValueRepository,
    val onBoardStateChecker: OnBoardStateChecker,
    val sensorConfigInfo: SensorConfigInfo,
) : NavigationViewModel(logger) {

    /**
     * Starts as null, and the restore step acts only once a value has been set.
     */
    var lastKnownSensorPairOrigin: MutableLiveData<Int?> = MutableLiveData(null)

    init {
        launchCoroutine { resetLastKnownSensorPairOrigin() }
    }

    // Restores the last known pairing origin, if one was recorded.
    suspend fun resetLastKnownSensorPairOrigin() {
        lastKnownSensorPairOrigin.value?.let {
            originFlowProvider.setOriginFor("", it)
        }
    }

    /**
     * React to user's action when "New sensor is inserted" is pressed on the pairing screen.
     */
    fun onClickNewSensorIsInserted(
        view: View,
    ) {
        launchCoroutine {
            // Disabled before pairing starts so further taps are ignored; the code here never
            // enables it again.
            view.isEnabled = false
            startPairingProcess()
        }
    }

    fun onHowToInsertSensorClicked(view: View) {
        launchCoroutine {
            // The clicked view's id is used as the navigation destination.
            navigateTo(view.id)
        }
    }

    fun navigateBack() {
        navigateTo(ResourceProvider.actionFromInsertNewSensorToSensorNumberOverview)
    }

    fun onStartPairing() {
        launchCoroutineWithLooper {
            startPairingProcess()
        }
    }

    private fun startPairingProcess() {
        launchCoroutineWithLooper {
            // The origin is restored before the sensor start is queued.
            resetLastKnownSensorPairOrigin()
            startSensor()
        }
    }

    private fun startSensor() {
        coreSdkEventSender.queueStartSensor(true)
    }
}
