/*
 * An adapter that wraps each received SharedMarker in a TreatmentState and passes it to the
 * wrapped action.
 */
package app.ui

class SettingsConsumer(private val action: (MarkerInterface) -> Unit) : (SharedMarker) -> Unit {
    override fun invoke(marker: SharedMarker) {
        action(TreatmentState(marker))
    }
}
