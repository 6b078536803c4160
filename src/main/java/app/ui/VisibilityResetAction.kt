/*
 * On each invocation, passes false to setBooleanState on the visibility state, then runs onFirst
 * and then onSecond in that order.
 */
package app.ui

import androidx.compose.runtime.MutableState

class VisibilityResetAction(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visibleState.setBooleanState( false)
        onFirst()
        onSecond()
    }
}
