/*
 * Renders the sensor setup content with a Function0Thunk; noOp just returns Unit.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentLambda {
    @JvmStatic
    fun noOp(): Unit = Unit

    @Composable
    operator fun invoke() {
        SensorSetupContent.Content(Function0Thunk())
    }
}
