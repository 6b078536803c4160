/*
 * A composable that passes the view model and both click callbacks unchanged to the sensor re-pair
 * screen.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.repair.SensorRePairViewModel

@Composable
fun SensorRePairContent(
    model: SensorRePairViewModel,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    SensorScreens.SensorRePairScreen(model, onPrimaryClick, onSecondaryClick)
}
