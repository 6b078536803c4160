/*
 * Stores the dialog's inputs so that a later composable call can show it through
 * DialogStateHelper.showDialog.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DexDialogLambda(
    val list: List<DexDialogDataItem<Int>>,
    val item: DexDialogDataItem<Int>,
    val strings: DialogStrings,
    val onChange: (DexDialogDataItem<Int>) -> Unit,
    val onDismiss: () -> Unit,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        // Passes the list, selected item, strings and both callbacks through unchanged, while
        // changed is not passed on.
        DialogStateHelper.showDialog(list, item, strings, onChange, onDismiss)
    }
}
