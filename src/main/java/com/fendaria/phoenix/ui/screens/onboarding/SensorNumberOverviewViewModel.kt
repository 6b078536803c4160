/*
 * Holds the sensor id shown on the overview screen and runs each screen event as a coroutine
 * through launchCoroutine. The fragment calls onResume on every resume, which starts
 * SensorIdPostLambda with this view model. Clicks run OverviewNavigationLambda or
 * NavigateToPairingCodeSuspend with the clicked view.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

import app.ui.NavigationViewModel
import app.ui.OverviewNavigationLambda
import app.ui.NavigateToPairingCodeSuspend
import app.ui.SensorIdPostLambda
import app.ui.SensorNumberOverviewNavigation

class SensorNumberOverviewViewModel(
    logger: IBulkDataLogger,
    val coreSdkEventSender: ICgmCoreEventSender,
    val originFlowProvider: OriginFlowProvider,
    @JvmField val onBoardStateChecker: OnBoardStateChecker,
    val sensorTypeChecker: SensorTypeChecker
) : NavigationViewModel(logger) {
    /**
     * Has no value until one is set, so anything bound to it sees null first.
     */
    @JvmField val sensorId = MutableLiveData<String>()

    fun getOnBoardStateChecker(): OnBoardStateChecker = onBoardStateChecker
    fun getSensorId(): MutableLiveData<String> = sensorId

    fun onClickNext(view: View) {
        launchCoroutine { OverviewNavigationLambda(this, view)() }
    }

    fun onClickThisDoesNotMatch(view: View) {
        launchCoroutine { NavigateToPairingCodeSuspend(view) }
    }

    /**
     * Runs on every resume, so the sensor code is requested again each time the screen returns to
     * the foreground.
     */
    fun onResume() {
        getSensorCode()
    }

    private fun getSensorCode() {
        // SensorIdPostLambda gets this view model, which gives it access to sensorId.
        launchCoroutine(SensorIdPostLambda(this))
    }

    private fun navigateToNextScreen() {
        launchCoroutine { SensorNumberOverviewNavigation(this).navigate() }
    }
}
