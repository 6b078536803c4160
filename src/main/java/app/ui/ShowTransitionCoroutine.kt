/*
 * Shows two transition states in turn: the receiver at once and the second 1.6 seconds later.
 */
package app.ui

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

suspend inline fun MutableTransitionState<Boolean>.showTransitionCoroutine(
    nextState: MutableTransitionState<Boolean>
) {
    targetState=true
    delay(1600)
    nextState.targetState=true
}
