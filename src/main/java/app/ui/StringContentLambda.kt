/*
 * Composable lambda that renders the About settings content with fixed text.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class StringContentLambda(private val text: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AboutSettingsScreens.Content(text)
    }
}
