/*
 * Composable callable that renders AnalyticsScreen, always passing the same
 * ComposableSingletons.content.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartableContentLambda(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        ComposeScreens.AnalyticsScreen(content = ComposableSingletons.content)
    }
}
