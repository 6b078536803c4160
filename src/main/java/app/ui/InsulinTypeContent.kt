/*
 * Passes the selected insulin type, its optional index and both callbacks unchanged to
 * InsulinTypeSelector, adding no state or logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

@Composable
internal fun InsulinTypeContent(
    selectedType: BtoInsulinType,
    typeIndex: Int?,
    onDropdownDismiss: () -> Unit,
    onTypeSelected: (String?) -> Unit,
) {
    InsulinTypeSelector(selectedType, typeIndex, onDropdownDismiss, onTypeSelected)
}
