/*
 * Staggers two reveals: after 1.2 s the second state targets visible, then 1.9 s later (3.1 s in
 * total) the third state does.
 */
package app.ui

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

suspend fun VisibilityAnimationSequence(
    secondVisibleState: MutableTransitionState<Boolean>,
    thirdVisibleState: MutableTransitionState<Boolean>,
) {
    delay(1_200L)
    secondVisibleState.targetState = true
    delay(1_900L)
    thirdVisibleState.targetState = true
}
