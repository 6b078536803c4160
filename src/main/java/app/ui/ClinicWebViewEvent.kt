package app.ui

/** Events of the Clarity clinic screen, its consent dialogs and its web view, handled by the screen's view model. */
sealed interface ClinicWebViewEvent {
    data object OnInformationClick : ClinicWebViewEvent
    data object OnInformationDismiss : ClinicWebViewEvent
    data object OnConsentContinueClick : ClinicWebViewEvent
    data object OnConsentDismissClick : ClinicWebViewEvent
    data object OnConsentDialogDismissed : ClinicWebViewEvent
    data object OnConsentAlertDialogConsentClick : ClinicWebViewEvent
    data object OnConsentAlertDialogDismissClick : ClinicWebViewEvent
    data object OnConsentRevokedContinueClick : ClinicWebViewEvent
    data object OnConsentRevokedDismissClick : ClinicWebViewEvent
    data object OnConsentRevokedDialogDismissed : ClinicWebViewEvent
    data object OnCAMSFinished : ClinicWebViewEvent
    data object OnCAMSDismissed : ClinicWebViewEvent
    data object OnClarityClinicWebViewFinished : ClinicWebViewEvent
    data object OnClarityClinicWebViewCloseClick : ClinicWebViewEvent
}
