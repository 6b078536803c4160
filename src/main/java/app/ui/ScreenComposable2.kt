/*
 * Holds no-op callbacks and a composable entry that shows statusMessage with the shared empty
 * state and newly built handler objects.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect

object ScreenComposable2 {
    // No-op callbacks.
    @JvmStatic
    fun noAction(): Unit = Unit

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ignoreBounds(rect: Rect): Unit = Unit

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ignoreRect(rect: Rect): Unit = Unit

    @Composable
    operator fun invoke() {
        // Nothing here remembers the handlers, so new instances are built on every recomposition.
        statusMessage(
            state = EmptyComposeState.state,
            onBounds = OnBoundsHandler(),
            onClose = OnCloseHandler(),
            onEvent = OnEventHandler(),
        )
    }
}
