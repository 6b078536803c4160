/*
 * Backs a dialog that shows the current pairing code and tells the view when to close. Both
 * buttons log navigation and then post true to dismissDialog. Confirm first waits for the core SDK
 * to cancel pairing, and only then posts the dismissal. pairingCode follows the repository's
 * display state and keeps the last code seen, so other states show the previous value again.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavController
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import app.ui.TextFlag
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.PairingDisplayState
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class EditPairingCodeDialogViewModel(
    displayStateRepository: IDisplayStateRepository,
    private val coreSdkEventSender: ICgmCoreEventSender,
    bulkDataLogger: IBulkDataLogger,
    gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : ObservableBulkDataLogger(bulkDataLogger) {
    fun onCancelClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        _dismissDialog.postValue(true)
    }

    fun onConfirmClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        // runBlocking blocks the calling thread until cancelPairing returns, so the dismissal
        // below is posted only after cancellation finishes.
        runBlocking { coreSdkEventSender.cancelPairing() }
        launchCoroutine {
            _dismissDialog.postValue(true)
        }
    }

    /**
     * Read once at construction, so later flag changes are not seen by this instance.
     */
    val isExpressOnBoarding: Boolean = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value
    private val _dismissDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean> = _dismissDialog
    /**
     * Starts blank, so the dialog shows nothing until a pairing or text state arrives.
     */
    var lastPairingCode: String = ""

    // Remembers the code of the last display state that carried one and shows it.
    val pairingCode: LiveData<String> = displayStateRepository.displayStateLiveData().switchMap {
        // Any other state leaves lastPairingCode as it was. After a pairing state with code X, an
        // unrelated state emits X again.
        when (it) {
            is PairingDisplayState -> {
                lastPairingCode = it.pairingCode
            }

            is TextFlag -> {
                lastPairingCode = it.text
            }
        }
        // A fresh LiveData is made on each emission, and switchMap switches to it.
        MutableLiveData(lastPairingCode)
    }
}
