/*
 * Runs automatic agreement acceptance in a coroutine, then hands its result to the dismiss
 * handler.
 */
package app.ui

import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel

import kotlinx.coroutines.CoroutineScope

class AutoAcceptAgreements(val model: LegalAgreementViewModel, val handlers: ActionHandlers) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val canceled = model.autoAcceptAgreements()
        // Called only after autoAcceptAgreements returns.
        handlers.onDismiss.invoke(canceled)
    }
}
