/*
 * Captures display options and three actions as a composable lambda that renders Screen with them
 * on each call.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ContentLambda12(
    private val displayOptions: DisplayOptions,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so their order must match Screen's parameters.
        Screen(
            displayOptions,
            firstAction,
            secondAction,
            thirdAction,
        )
    }
}
