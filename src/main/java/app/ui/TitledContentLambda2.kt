/*
 * Captures a title string as a composable lambda that passes it to
 * AboutSettingsScreens.titledContentLambda1 when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class TitledContentLambda2(
    private val title: String,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        AboutSettingsScreens.titledContentLambda1(
            title = title,
        )
    }
}
