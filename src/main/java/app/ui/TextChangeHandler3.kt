/*
 * Passes the new text to the callback and ignores the state argument it also receives.
 */
package app.ui

import androidx.compose.runtime.MutableState

class TextChangeHandler3(val onValueChange: (String) -> Unit) : Function2<String, MutableState<*>, Unit> {
    override operator fun invoke(str: String, mutableState: MutableState<*>) {
        onValueChange(str)
    }
}
