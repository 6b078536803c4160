/*
 * Runs the debug menu view model's saveDisplayState each time the lambda is invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsDebugMenuViewModel

class SensorDebugSaveLambda(private val  model: SensorDetailsDebugMenuViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.saveDisplayState()

    }
}
