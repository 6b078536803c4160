/*
 * Backs a dialog for cancelling a transmitter search: cancel runs a blocking cancel step and then
 * launches a follow-up flow, while go-back only signals dismissal. Both handlers log the
 * navigation first, and observers watch dismissDialog to close the dialog.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import app.ui.BaseViewModel
import app.ui.CancelSearchCoroutine
import app.ui.CancelSearchDialogFlow
import app.ui.InjectedViewModel
import app.ui.KeySeed
import app.ui.StringDecoder
import kotlinx.coroutines.runBlocking

@InjectedViewModel
class TransmitterCancelSearchDialogViewModel(val coreSdkEventSender: ICgmCoreEventSender, val originFlowProvider: OriginFlowProvider, val onBoardStateChecker: OnBoardStateChecker, val certificatesLoadedChecker: CertificatesLoadedChecker, val mainActivityChecker: MainActivityChecker, logger: IBulkDataLogger, relay: GCSFeatureFlagRelay) : BaseViewModel(logger) {
    companion object {
        // Log tag, stored encoded and decoded once on class load
        val TAG: String = StringDecoder.decode("", (KeySeed.current() xor 0x5704).toShort())
    }

    /**
     * Read once at construction, so later changes to the flag do not reach this instance.
     */
    val isExpressOnBoarding  = relay.isExpressOnboardingFeatureEnabled().value

    /**
     * Starts false; only onGoBackClicked sets it to true, and nothing here resets it.
     */
    val _dismissDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val dismissDialog: LiveData<Boolean>
        get() = _dismissDialog

    fun onCancelSearchClicked(view: View, controller: NavController){
        logNavId(
            view,
            controller
        )
        // Blocks the calling thread until the cancel step finishes, so the flow below never starts
        // before it.
        runBlocking(block = CancelSearchCoroutine(this))

        launchCoroutine(CancelSearchDialogFlow(this))
    }

    fun onGoBackClicked(view: View, controller: NavController){
        logNavId(view, controller)
        // postValue delivers on the main thread later, so observers see true asynchronously.
        _dismissDialog.postValue(true)
    }
}
