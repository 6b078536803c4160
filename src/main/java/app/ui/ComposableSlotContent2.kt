/*
 * Invoking it passes the stored text, screen id and composable slot to AnimatedScreenHost.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableSlotContent2(
    private val text: String,
    private val screenId: ScreenId,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        AnimatedScreenHost(text, screenId, content)
    }
}
