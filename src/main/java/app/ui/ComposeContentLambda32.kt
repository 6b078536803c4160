/*
 * Renders AnalyticsScreen with the shared ComposableSingletons23 lambda as content.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ComposeContentLambda32() {
    AnalyticsScreen(ComposableSingletons23.lambda)
}
