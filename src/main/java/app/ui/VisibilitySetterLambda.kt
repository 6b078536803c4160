/*
 * Writes each received boolean into the shared MutableState, so anything that reads it sees the
 * new visibility.
 */
package app.ui

import androidx.compose.runtime.MutableState

@EntryPoint
class VisibilitySetterLambda(
    private val isVisible: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        this.isVisible.value = p1
    }
}
