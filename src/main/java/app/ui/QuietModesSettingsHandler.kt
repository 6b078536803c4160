/*
 * Maps quiet modes settings to display text using the view model's resource provider, exposed as a
 * one-argument function.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel

public class QuietModesSettingsHandler(
  @JvmField val model: UrgentLowSoonSettingsViewModel,
) : Function1<QuietModesSettings, Any?> {

  override fun invoke(quietModesSettings: QuietModesSettings): Any? {
    // The formatter's result is returned unchanged, typed as Any?.
    return QuietModesTextFormatter.getQuietModesText(quietModesSettings, model.resourceProvider)
  }
}
