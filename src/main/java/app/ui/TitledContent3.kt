/*
 * Composable wrapper that renders its stored title through AboutSettingsScreens.textThree.
 */
package app.ui

import androidx.compose.runtime.Composable

class TitledContent3(
    private val title: String
) {
    @Composable
    fun content() {
        AboutSettingsScreens.textThree(
            title)
    }
}
