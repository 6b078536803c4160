/*
 * Composable that shows the analytics screen with a shared cached lambda as restart.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenContentLambda49() {
    ComposeScreens6.AnalyticsScreen(restart = ComposableLambdaCache.primaryLambda)
}
