/*
 * Text callback that passes only the new string onward and ignores the state argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class TextChangeHandler(private val callback: (String) -> Unit) : (String, MutableState<String>) -> Unit {
    override fun invoke(newValue: String, selectionRange: MutableState<String>) {
        callback(newValue)
    }
}
