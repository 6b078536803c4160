/*
 * Composable entry that renders AnalyticsScreen with the shared ScreenContentLambdas.content body.
 */
package app.ui

import androidx.compose.runtime.Composable

private class ScreenRestartLambda {
    @Composable
    operator fun invoke() {
        AnalyticsScreen(content = ScreenContentLambdas.content)
    }
}
