/*
 * Shows the analytics screen with a shared header lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
private fun ComposeScreens1() {
    AnalyticsScreen(
        headerLambda = AnalyticsScreenContent.headerLambda,
    )
}
