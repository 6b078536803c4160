/*
 * Click handler that notifies the re-pair view model first, then runs the supplied callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

class ContinueClickAction2(private val model: SensorRePairViewModel, private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        model.onContinueClicked()
        function()
    }
}
