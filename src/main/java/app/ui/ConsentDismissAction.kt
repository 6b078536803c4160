package app.ui

/**
 * Reports a dismiss click on the consent bottom sheet, telling apart the revoked-consent case.
 */
internal class ConsentDismissAction(private val revoked: Boolean, private val onDismiss: (ClinicWebViewEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        if (revoked) {
            onDismiss(ClinicWebViewEvent.OnConsentRevokedDismissClick)
        } else {
            onDismiss(ClinicWebViewEvent.OnConsentDismissClick)
        }
    }
}
