package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsFragment
import kotlin.jvm.internal.Ref

/**
 * Forwards the toggled state, together with [flag] and [fragment], to
 * [GlucoseTabSettingsFragment.handleInsulinSummaryToggle].
 */
class GlucoseTabToggleHandler(
    val flag: Ref.BooleanRef,
    val fragment: GlucoseTabSettingsFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        GlucoseTabSettingsFragment.handleInsulinSummaryToggle(flag, fragment, enabled)
    }
}
