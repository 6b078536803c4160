/*
 * Backs the edit-pairing-code dialog: construction launches PairingCodeSensorUpdater, cancel posts
 * true to the dismiss flag, and confirm blocks on CancelPairingCoroutine2 before launching
 * NavigateToPairingSelection.
 */
package com.fendaria.phoenix.ui.screens.onboarding

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.CancelPairingCoroutine2
import app.ui.NavigateToPairingSelection
import app.ui.ObservableBulkDataLogger
import app.ui.PairingCodeSensorUpdater
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import kotlinx.coroutines.runBlocking

class OnboardingEditPairingCodeDialogViewModel(
    val coreSdkEventSender: ICgmCoreEventSender, logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    /**
     * Starts false, and posting true is the only change made here.
     */
    val _dismissDialog = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    val sensorId = MutableLiveData<String>()

    init {
        getSensorCode()
    }

    private fun getSensorCode() {
        // Runs during construction, so it starts before any click handler can be called.
        launchCoroutine { PairingCodeSensorUpdater(this)() }
    }

    fun onCancelClicked(view: View, controller: NavController) {
        logNavId(view, controller)

        //For dismissing dialog
        _dismissDialog.postValue(true)
    }

    fun onConfirmClicked(view: View, controller: NavController) {
        logNavId(view, controller)

        // runBlocking holds the calling thread until this finishes, so the navigation below starts
        // only afterwards.
        runBlocking(block = CancelPairingCoroutine2(this))

        launchCoroutine { NavigateToPairingSelection(this)() }
    }
}
