/*
 * Builds a suspend block that reconciles a mutable state with an animation state, either cycling
 * the education tooltip through the fragment's view model or copying the animation value into the
 * state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.fendaria.phoenix.ui.screens.glucose.ExpressOnboardingScreenStateFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun ExpressOnboardingTooltipEffect(
    fragment: ExpressOnboardingScreenStateFragment,
    pushbuttonAnimationState: State<Value>,
    state: MutableState<Value>,
): suspend CoroutineScope.() -> Unit {
    return {
        val currentPushbuttonAnimationState = pushbuttonAnimationState.value
        val isWaitingForDosingIntervalToFinish = state.value
        // The built text is not used
        "" + currentPushbuttonAnimationState + "" + isWaitingForDosingIntervalToFinish
        // Only this pairing triggers the tooltip cycle, and state is then left at
        // WaitingForDosingIntervalToFinish.
        if (
            state.value is WaitingForDosingIntervalToFinish &&
            pushbuttonAnimationState.value is HideAndThenShowTooltipIfNeeded
        ) {
            // Hide the tooltip and show it again after a short delay
            fragment.glucoseScreenViewModel.dismissAppEducationTooltip()
            // If the coroutine is cancelled during this 500 ms delay, the tooltip stays dismissed.
            delay(500L)
            fragment.glucoseScreenViewModel.showAppEducationTooltip()
        } else {
            state.value = pushbuttonAnimationState.value
        }
    }
}
