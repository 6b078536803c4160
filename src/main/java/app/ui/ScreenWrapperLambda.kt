package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Calls [FollowerDetailsScreen] again with the captured state and modifier. */
class ScreenWrapperLambda(
    private val viewState: Payload2,
    private val closePage: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FollowerDetailsScreen(viewState, closePage)
    }
}
