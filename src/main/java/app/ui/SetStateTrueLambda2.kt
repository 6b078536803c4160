/*
 * Sets a boolean Compose state to true each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.MutableState

@MarkerAnnotation
class SetStateTrueLambda2(val state: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        this.state.value = true
    }
}
