package app.ui

/**
 * Continuation that resumes shouldShowLegalAgreements on AppNavigationActivity.
 */
class LegalAgreementsContinuation2 {

    suspend fun AppNavigationActivity.resumeLegalAgreementsCheck(): Any? {
        return shouldShowLegalAgreements()
    }
}
