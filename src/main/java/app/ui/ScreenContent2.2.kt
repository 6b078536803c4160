/*
 * Shows the Health Connect settings from the default snapshot's collection, a freshly built UI
 * state, and a config of two true flags and an empty set.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig

@Composable
internal fun ScreenContent2() {
  GlucoseRangeListBuilder.HealthConnectSettings(
    healthConnectState = HealthDataDefaults.getDefaultSnapshot().stringCollection,
    uiState = AlertContent.buildUiState(),
    healthConnectConfig = HealthConnectConfig(true, true, emptySet()),
    unitSupplier = UnitSupplier51,
  )
}
