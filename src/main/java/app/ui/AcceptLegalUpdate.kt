/*
 * Auto-accepts updated agreements, logs the EULA state as accepted, then posts a dialog dismiss
 * signal.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogViewModel

class AcceptLegalUpdate(private val model: LegalUpdateDialogViewModel) {

    suspend operator fun invoke() {
        model.updatedLegalAgreementsChecker.autoAcceptAgreements()
        model.bulkDataLogger.eulaStateChanged(true)
        model._dismissDialog.postValue(true)
    }
}
