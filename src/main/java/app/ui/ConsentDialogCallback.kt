/*
 * Forwards a dialog dismissal to onDismiss, choosing the revoked-consent event or the plain
 * consent event by the flag fixed at construction.
 */
package app.ui

internal class ConsentDialogCallback(
    private val isRevoked: Boolean,
    private val onDismiss: (CamsResult) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isRevoked) {
            onDismiss(ClinicWebViewEvent.OnConsentRevokedDialogDismissed)
        } else {
            onDismiss(ClinicWebViewEvent.OnConsentDialogDismissed)
        }
    }
}
