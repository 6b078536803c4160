/*
 * Compose content lambda that shows the sensor selection content with fixed click callbacks and
 * empty help text, skipping itself when its flags show nothing changed.
 */
package app.ui

import androidx.compose.runtime.Composer

object AlertScreenContent2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, frameClockLambda: Int) {
        // Masked flags equal to 2 with a skipping composer mean no input changed, so the group is
        // skipped.
        if ((frameClockLambda and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ServiceMessageHandler.SensorSelectionContent(
                onSensorReplacementClicked = SupplierFunction6(),
                onConnectionStatusClicked = InsulinEpisode(),
                sensorCodeHelpText = "",
                composer, 454
            )
        }
    }

    @JvmStatic
    fun noOp(): Unit = Unit
}
