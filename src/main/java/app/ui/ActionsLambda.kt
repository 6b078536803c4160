package app.ui

import androidx.compose.runtime.MutableState

/**
 * Passes the four actions and an action built from [expandedState] to
 * [MediaControllerCallback.showActions].
 */
class ActionsLambda(
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Boolean,
    val onThirdAction: () -> Unit,
    val onFourthAction: () -> Unit,
    val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        MediaControllerCallback.showActions(
            onFirstAction,
            onSecondAction,
            SetTrueAction4(expandedState),
            onThirdAction,
            onFourthAction
        )
    }
}
