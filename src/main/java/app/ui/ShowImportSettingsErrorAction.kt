package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

class ShowImportSettingsErrorAction(
    private val callback: (Boolean) -> Unit,
    private val checker: AbbreviatedOnboardingChecker
) : () -> Unit {

    /**
     * Executes the action when the function is invoked.
     */
    override fun invoke() {
        callback.invoke(checker.shouldShowImportSettingsError.value)
    }
}
