package app.ui

internal class InformationDismissCallback(
    private val function: (VeoClinicEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        function(VeoClinicEvent.OnInformationDismiss)
    }
}
