/*
 * Zero-argument callback that sends onSelected the revoked-continue event when revoked is true,
 * otherwise the plain continue event.
 */
package app.ui

class ConsentContinueAction2(
    private val revoked: Boolean,
    private val onSelected: (ClinicWebViewEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (revoked) onSelected(ClinicWebViewEvent.OnConsentRevokedContinueClick)
        else onSelected(ClinicWebViewEvent.OnConsentContinueClick)
    }
}
