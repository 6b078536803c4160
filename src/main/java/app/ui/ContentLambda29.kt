/*
 * Composable wrapper that shows the action tooltip with the two given callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentLambda29(private val first: () -> Unit, private val second: () -> Unit) {

    @Composable
    operator fun invoke() {
        DexActionTooltip.display(first, second)
    }

}
