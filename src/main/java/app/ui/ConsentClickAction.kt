/*
 * Callable that reports a consent-dialog confirm click to its callback as a ClinicWebViewEvent.
 */
package app.ui

class ConsentClickAction(private val callback: (ClinicWebViewEvent) -> Unit) {
    operator fun invoke() = callback(ClinicWebViewEvent.OnConsentAlertDialogConsentClick)
}
