/*
 * Composable that renders a dialog body by passing the dose state, strings and both callbacks
 * unchanged to ListDialogBuilder.DialogContent. It adds no layout or state of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

@Composable
internal fun DialogBodyContent(
    doseState: MedicationDoseState,
    strings: ConnectionStrings,
    onValueChange: (String) -> Unit,
    onSelect: (DexDialogDataItem<Int>) -> Unit
) {
    ListDialogBuilder.DialogContent(
        doseState = doseState,
        strings = strings,
        onValueChange = onValueChange,
        onSelect = onSelect
    )
}
