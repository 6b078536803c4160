package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.imported.ImportSettingsUnsuccessfulViewModel

class ImportSettingsUnsuccessfulLogger (private val model: ImportSettingsUnsuccessfulViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val navDestinationArgs: NavDestinationArgs =
            NavDestinationArgs(
                ScreenName.AbbreviatedOnboardingImportSettingsUnsuccessfulScreen,
                ButtonAction.IUnderstand
            )
        // A new args object is built on each call; the function type is suspend, so it must be
        // invoked from a coroutine.
        logAlert(model.bulkDataLogger, navDestinationArgs)


    }

}
