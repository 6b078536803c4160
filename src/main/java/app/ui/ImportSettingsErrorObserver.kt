/*
 * Adapter that reads the checker's current shouldShowImportSettingsError value on each call and
 * passes it to onShowError.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

class ImportSettingsErrorObserver(
    private val onShowError: (Boolean) -> Unit,
    private val checker: AbbreviatedOnboardingChecker,
) : () -> Unit {
    override fun invoke() = onShowError(checker.shouldShowImportSettingsError.value)
}
