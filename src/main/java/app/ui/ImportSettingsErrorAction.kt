/*
 * On each invocation, passes the checker's import-settings-error flag to the callback, reading the
 * value at call time rather than at construction.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

class ImportSettingsErrorAction(
    private val callback: (Boolean) -> Unit,
    private val checker: AbbreviatedOnboardingChecker
) : () -> Unit {
    override fun invoke() {
        callback(checker.shouldShowImportSettingsError.value)
    }
}
