/*
 * Shows HealthConnectContent with arguments built in place: strings from
 * StateFactory2.buildUiState(), a state for INSTALLED availability, and a config of two true flags
 * and an empty set.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig

object HealthConnectPrompt {
    /**
     * The operator invoke lets callers write HealthConnectPrompt() as if it were a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        HealthConnectContent(
            healthConnectionState = StateFactory2.buildUiState().healthConnectionStrings,
            rememberHealthConnectState = HealthConnectState2(HealthConnectAvailability.INSTALLED),
            config = HealthConnectConfig(true, true, setOf()),
            onToggleHealthConnect = UnitLambda32
        )
    }
}
