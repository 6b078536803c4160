/*
 * Forwards a suspending call to the view model, returning its nullable Boolean.
 */
package app.ui

internal object AcknowledgeSnackbarContinuation {

    suspend fun run(viewModel: PhoneConflictViewModel2): Boolean? = viewModel.isAcknowledgePhoneConflictSnackbar()
}
