/*
 * Captures a ReportsSettingsViewModel so that Compose can re-run ReportsSettingsScreen as a
 * restart lambda with the same model and defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.appco.dexanalytics.presentation.screen.settings.ReportsSettingsViewModel

class ReportsSettingsScreenLambda(
    val model: ReportsSettingsViewModel,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    // Restarts the screen composition with the captured view model.
    override fun invoke(composer: Composer, force: Int) {
        // The lowest changed bit is set to force recomposition, and updateChangedFlags adjusts the
        // flags before the call.
        ReportsScreens.ReportsSettingsScreen(model, composer, updateChangedFlags(changed or 1), defaults)
    }
}
