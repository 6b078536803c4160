/*
 * Suspends while the model's alert profile checker reports the first-time tooltip flag, then
 * stores it in the shared boolean reference.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel
import kotlin.jvm.internal.Ref

class AlertProfileTooltipFlagLoader(
    private val ref: Ref.BooleanRef,
    private val model: AlertsSettingsScreenViewModel
) {
    suspend fun load() {
        ref.element = model.alertProfileChecker.isAlertProfileFirstTimeTooltip()
    }
}
