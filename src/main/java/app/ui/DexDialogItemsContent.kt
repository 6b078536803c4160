/*
 * Composable wrapper that shows an options dialog of integer-valued items, passing the list,
 * current item, connection strings and select and dismiss callbacks through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import app.ui.DexDialogWidget

@Composable
public fun DexDialogItemsContent(items: List<DexDialogDataItem<Int>>, item: DexDialogDataItem<Int>, connectionStrings: DexDialogWidget.ConnectionStrings, onSelect: Function1<DexDialogDataItem<Int>, Unit>, onDismiss: Function0<Unit>) {
    DexDialogWidget.ShowOptionsDialog(items, item, connectionStrings, onSelect, onDismiss)
}
