/*
 * Pushes the stored insulin value into an editable field's state, formatted as localized units,
 * and writes only when the field's text differs from the stored string, so an unchanged field
 * keeps its cursor and selection.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.fendaria.appco.dexpolarisui.widget.utils.UnitUtil

class UnitFieldSyncJob(
    private val fieldState: MutableState<TextFieldValue>,
    private val uiState: InsulinUiState,
) {
    fun sync() {
        val currentText = fieldState.value.text
        val dbText = uiState.insulinValue
        if (currentText != dbText) {
            val finalText = if (dbText.length > 0) {
                // Unparsable stored text, such as "abc", blanks the field, as an empty value does.
                dbText.toDoubleOrNull()?.let { amount ->
                    UnitUtil.getLocalizedUnitsStringFromDouble(amount)
                } ?: ""
            } else {
                ""
            }
            fieldState.value = TextFieldValue(finalText)
        }
    }
}
