/*
 * Kotlin function that takes QuietModesSettings and returns the view model's
 * isQuietModeSilenceApplicable result for those settings.
 */
package app.ui;

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class QuietModesFunction2 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Any other value type throws ClassCastException.
        QuietModesSettings settings = (QuietModesSettings) value;
        return AlertsSettingsScreenViewModel.isQuietModeSilenceApplicable(settings);
    }

}
