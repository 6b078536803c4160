package app.ui

/**
 * Reports a dismiss click on the consent alert dialog.
 */
internal class DismissConsentAction(
    private val onDismiss: (ClinicWebViewEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onDismiss(ClinicWebViewEvent.OnConsentAlertDialogDismissClick)
    }
}
