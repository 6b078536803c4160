/*
 * Wraps a fragment so that a no-argument callback can run its sensor removal later.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.CorCheckRemoveSensorFragment

internal class CorCheckRemoveSensorReference(
    private val receiver: CorCheckRemoveSensorFragment
) : () -> Unit {
    override fun invoke() {
        CorCheckRemoveSensorFragment.removeSensor(receiver)
    }
}
