/*
 * Suspend callback object: each call sets the view model's phone-conflict acknowledgement snackbar
 * flag to false.
 */
package app.ui

class AcknowledgePhoneConflictContinuation(private val viewModel: PhoneConflictViewModel) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.setAcknowledgePhoneConflictSnackbar(false)
    }
}
