/*
 * Composable content that renders AnalyticsScreen with the shared confirmDoseLambda callback.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ScreenContentLambda61 {
    @Composable operator fun invoke() {
        ComposeScreens6.AnalyticsScreen(ScreenComposables3.confirmDoseLambda)
    }
}
