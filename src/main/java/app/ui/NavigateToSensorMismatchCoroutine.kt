/*
 * Suspending helper that has the glucose screen view model navigate by the
 * glucose-to-sensor-mismatch action.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

suspend fun navigateToSensorMismatchCoroutine(model: GlucoseScreenViewModel) {
    model.navigateTo(ResourceProvider.actionFromGlucoseScreenToSensorMismatchScreen)
}
