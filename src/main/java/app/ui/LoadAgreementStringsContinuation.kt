/*
 * Forwards a suspending call to getLegalAgreementStrings, so callers need a coroutine.
 */
package app.ui

import com.fendaria.appco.dexlegalagreements.viewmodel.LegalAgreementViewModel

class LoadAgreementStringsContinuation(private val viewModel: LegalAgreementViewModel) {
    suspend fun loadStrings() = viewModel.getLegalAgreementStrings()
}
