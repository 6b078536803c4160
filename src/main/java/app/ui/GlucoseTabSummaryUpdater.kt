package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsFragment

/** Callback that updates the summary preference for glucose tab settings. */
class GlucoseTabSummaryUpdater(
    private val fragment: GlucoseTabSettingsFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.binding.summaryPreference.summary = p1
    }
}
