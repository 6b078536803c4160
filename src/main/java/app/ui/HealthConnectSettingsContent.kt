/*
 * Private composable that renders HealthConnectCard with fixed inputs: Health Connect installed
 * and switched on, permissions needed but none granted, and every displayable event type listed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

@Composable
private fun HealthConnectSettingsContent() {
    // The positional false and true fill the card's second and third parameters, and every
    // callback is a named value instead of an inline lambda.
    HealthConnectCard(
        Modifier,
        false,
        true,
        DisplayableEventType.entries,
        availability = HealthConnectState2(HealthConnectAvailability.INSTALLED),
        healthConnectConfig =
            HealthConnectConfig(
                healthConnectIsOn = true,
                permissionsAreNeeded = true,
                permissionsAreGranted = emptySet(),
            ),
        isCBGValidDataPoint = DisplayableEventTypeCheck,
        onToggleChange = StringKeyExtractor,
        cBGNumberFormatterFactory = glucoseUnitStore.numberFormatterFactory(),
        numberFormat = CardDisplayOptions(),
        newCountDrawableRes = BooleanIgnoreAction2,
        onConfigureClick = NoOpAction73,
    )
}
