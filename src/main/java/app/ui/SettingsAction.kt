/*
 * A zero-argument callback that sends StatelessMarker to the wrapped action each time it is
 * invoked.
 */
package app.ui

class SettingsAction(private val action: (MarkerInterface) -> Unit) : () -> Unit {
    override fun invoke() {
        action(StatelessMarker)
    }
}
