package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel

/** Maps a graph height to its text through the view model's resource provider. */
class GraphHeightTextMapper(
    val model: GlucoseTabSettingsViewModel
) : (Double) -> String {

    override operator fun invoke(pct: Double): String {
        return model.resourceProvider.getGraphHeightText(pct)
    }
}
