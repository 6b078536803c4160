package app.ui

import com.fendaria.phoenix.ui.screens.glucose.languageconflict.LanguageConflictPostOnboardingFragment

/**
 * Navigates the fragment up when invoked with true.
 */
class NavigateUpAction28(
    val fragment: LanguageConflictPostOnboardingFragment
) : (Boolean) -> Unit {
    override fun invoke(observedEvent: Boolean) {
        if (observedEvent) {
            fragment.navigateUp()
        }
    }
}
