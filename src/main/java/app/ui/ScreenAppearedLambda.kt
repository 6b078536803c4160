package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

// Reports that the G7 safety tooltip was shown as a modal screen.
class ScreenAppearedLambda(private val fragment: SettingsScreenFragment) {

    suspend operator fun invoke() {
        fragment.bulkDataLogger.screenAppeared(
            ScreenName.G7AndroidSafetyTooltip,
            ScreenType.Modal
        )
    }
}
