/*
 * Composable entry point that renders the reports settings screen when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentLambda22 {
    @Composable
    operator fun invoke() {
        ReportsScreens.ReportsSettingsScreen()
    }
}
