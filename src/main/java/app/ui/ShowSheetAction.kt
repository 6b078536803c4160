/*
 * Callback that marks the sheet visible by setting its shared state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class ShowSheetAction(private val sheetVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = true
    }
}
