/*
 * A suspend function object run with a coroutine scope. It reads the core SDK event sender from
 * the held view model and tells it to cancel pairing.
 */
package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogViewModel
import kotlinx.coroutines.CoroutineScope

class CancelPairingCoroutine2(private val model: OnboardingEditPairingCodeDialogViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val coreSdkEventSender: ICgmCoreEventSender = model.coreSdkEventSender
        coreSdkEventSender.cancelPairing()
    }
}
