package app.ui

// Picks the message string for a severity.
class PenStateMessages(
    val messages: ConfigRecord3
) {

    fun messageFor(severity: AcmSeverity): String = when (severity) {
        AcmSeverity.Warning       -> messages.warningMessage
        AcmSeverity.Incompatible  -> messages.incompatibleMessage
        else                      -> ""
    }
}
