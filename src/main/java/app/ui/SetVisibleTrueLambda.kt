/*
 * Callback that sets the shared visibility state to true, so composables reading it recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class SetVisibleTrueLambda(val visible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visible.value = true
    }
}
