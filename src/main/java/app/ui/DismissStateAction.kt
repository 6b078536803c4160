/*
 * Invoking this callback passes its held state and false to AlertComposables3.setFlag1.
 */
package app.ui

import androidx.compose.runtime.MutableState

class DismissStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        AlertComposables3.setFlag1(state, false)
    }
}
