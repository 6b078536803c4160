/*
 * Wraps composable content in a function object, so it can be passed wherever a composable lambda
 * is expected.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Delegates the provided content to [ComposeScreens6.AnalyticsScreen].
 */
class ComposeContentLambda23(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeScreens6.AnalyticsScreen(content)
    }
}
