/*
 * Composable that shows the confirmation screen by passing the shared
 * ConfirmationScreenSingletons.content to AnalyticsScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ConfirmationScreenContent() {
    AnalyticsScreen(ConfirmationScreenSingletons.content)
}
