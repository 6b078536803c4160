package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import kotlin.jvm.internal.Ref

/**
 * Handles the press and release events in the trend graph.
 *
 * This class provides functionality to handle press events and to manage the state of the trend graph UI
 * when the press is released. It clears any selected interactive events and updates the scrubbing state
 * when the press is released.
 *
 * @property trendGraphUIState State management for the UI of the trend graph.
 * @property isTonePlaying Reference to a boolean indicating if a tone is currently playing.
 * @property isStopping Reference to a boolean indicating if the tone playback is being stopped.
 */
@MarkerAnnotation
internal class ScrubbingPressHandler(
    private val trendGraphUIState: TrendGraphUIState,
    private val isTonePlaying: Ref.BooleanRef,
    private val isStopping: Ref.BooleanRef,
) {
    /**
     * Handles the press event.
     *
     * Clears any selected interactive events and waits for the press to be released.
     * When the press is released, it resets the tone playing state and updates the scrubbing state.
     *
     * @receiver Press gesture scope used to wait for the release.
     * @param pressOffset Offset representing the position where the press occurred.
     */
    suspend fun PressGestureScope.onPress(pressOffset: Offset) {
        // Clears selected events on every press, before waiting, so they are gone even if the
        // gesture is later cancelled.
        trendGraphUIState.clearSelectedInteractiveEvents()
        // tryAwaitRelease returns false when the press is cancelled rather than released. In that
        // case the tone flags and the scrubbing state are left unchanged.
        if (tryAwaitRelease()) {
            isTonePlaying.element = false
            // Clearing isStopping lets the next scrub play tones again, because the move handler
            // skips tones while it is true.
            isStopping.element = false
            trendGraphUIState.updateScrubbingState(false)
        }
    }
}
