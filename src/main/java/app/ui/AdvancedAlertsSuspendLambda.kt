/*
 * Builds a GlucoseReadings result when invoked. It reads the advanced-alerts flag from the view
 * model's feature-flag relay and combines it with the stored settings, threshold, enabled flag and
 * default high alert value into an alert state. It then picks mmol or mg/dL threshold lists to
 * match the display unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

internal class AdvancedAlertsSuspendLambda(
    private val persistence: AlertSettingsPersistence,
    private val threshold: Double,
    private val enabled: Boolean,
    private val model: TrendGraphLandscapeViewModel
) {
    public suspend operator fun invoke(): GlucoseReadings {
        val advanced: Boolean =
            model.gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value
        val alertState = AlertStateFactory.createAlertState(
            persistence, threshold, enabled,
            advanced, model.g7SharedPrefs.defaultHighAlertValue
        )
        // Only the mmol branch receives the default high alert value; the mg/dL list is derived
        // from the alert state alone.
        val units = if (EgvUtil.usesMmol()) {
            GlucoseThresholds.mmolList(
                alertState,
                model.g7SharedPrefs.defaultHighAlertValue
            )
        } else {
            GlucoseThresholds.mgdlList(alertState)
        }
        return GlucoseReadings(alertState, units)
    }
}
