/*
 * Builds the glucose alert series for the landscape trend graph as a suspend function. It reads
 * the advanced-alerts feature flag, then builds an alert state from persisted settings, the given
 * default, the enabled flag and the default high alert value. Finally it picks threshold values in
 * the display's unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

import kotlinx.coroutines.CoroutineScope

class AlertSettingsLoader(
    private val persistence: AlertSettingsPersistence,
    private val defaultValue: Double?,
    private val enabled: Boolean,
    private val model: TrendGraphLandscapeViewModel,
) : suspend (CoroutineScope) -> GlucoseSeries {
    override suspend fun invoke(scope: CoroutineScope): GlucoseSeries {
        // The flag is read once per call, so later changes only show up on the next invocation.
        val value = model.gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value
        val alertState = AlertStateFactory.createAlertState(
            persistence,
            defaultValue,
            enabled,
            value,
            model.g7SharedPrefs.defaultHighAlertValue,
        )
        val values = if (EgvUtil.usesMmol()) {
            // Only the mmol list takes the default high alert value; the mg/dL list comes from the
            // alert state alone.
            GlucoseThresholds.getMmolList(alertState, model.g7SharedPrefs.defaultHighAlertValue)
        } else {
            GlucoseThresholds.getMgdlList(alertState)
        }
        return GlucoseSeries(alertState, values)
    }
}
