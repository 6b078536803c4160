/*
 * Composable entry point that renders the sensor pairing screen with a NoArgFunction5 background
 * modifier.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableContentHolder {
    @JvmStatic
    fun unitValue(): Unit = Unit

    @Composable
    operator fun invoke() {
        return SensorScreens.SensorPairScreen(
            backgroundModifier = NoArgFunction5(),
        )
    }
}
