package app.ui

/** Reports an information click to the given callback. */
class InformationClickAction(val callback: (CamsResult) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(ClinicWebViewEvent.OnInformationClick)
    }
}
