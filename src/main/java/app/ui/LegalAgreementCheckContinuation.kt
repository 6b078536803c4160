package app.ui

import com.fendaria.phoenix.ui.MainActivity

/** Resumes the activity's check whether legal agreements must be shown. */
class LegalAgreementCheckContinuation(private val activity: MainActivity) {
    suspend fun provideLegalAgreementCheck(): Boolean = activity.shouldShowLegalAgreements()
}
