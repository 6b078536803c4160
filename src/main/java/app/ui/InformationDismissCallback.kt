/*
 * Sends OnInformationDismiss to the given handler each time it is invoked.
 */
package app.ui

internal class InformationDismissCallback(
    private val function: (ClinicWebViewEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        function(ClinicWebViewEvent.OnInformationDismiss)
    }
}
