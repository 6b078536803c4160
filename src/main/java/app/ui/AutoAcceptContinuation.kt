/*
 * Suspend callback that, when invoked, asks the legal-agreement view model to auto-accept
 * agreements.
 */
package app.ui

import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel

class AutoAcceptContinuation
    (
    val model: LegalAgreementViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.autoAcceptAgreements()
    }
}
