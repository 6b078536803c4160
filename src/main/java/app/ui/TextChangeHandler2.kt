/*
 * Adapter that passes only the new text to onChange and leaves the MutableState argument unused.
 */
package app.ui

import androidx.compose.runtime.MutableState

class TextChangeHandler2(
    private val onChange: (String) -> Unit,
) : (String, MutableState<String>) -> Unit {
    override fun invoke(
        newValue: String,
        state: MutableState<String>,
    ) = onChange(newValue)
}
