/*
 * Renders the shared composable lambda from ComposableSingletons10 inside AnalyticsScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartableContent(val flags: Int) {
    @Composable
    fun Content() = AnalyticsScreen(ComposableSingletons10.lambda)
}
