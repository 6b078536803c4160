package app.ui

import androidx.compose.runtime.Composable

class TitledContent(
    private val title: String
) {
    @Composable
    fun content() {
        AboutSettingsScreens.textThree(
            title)
    }
}
