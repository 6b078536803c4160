/*
 * Stores the item picked by index in shared Compose state, then notifies the listener.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DialogItemSelectionHandler(
    val dialogItems: List<DexDialogDataItem<Int>>,
    val onItemSelected: Function1<DexDialogDataItem<Int>?, Unit>,
    val selectedItem: MutableState<DexDialogDataItem<Int>?>,
) : Function2<Int, Int, Unit> {

    override fun invoke(dialogId: Int, selectionIndex: Int) {
        // Out-of-range indexes throw.
        val item: DexDialogDataItem<Int> = dialogItems[selectionIndex]
        selectedItem.value = item
        // Runs after the state write, so getDialogItem sees the new item.
        onItemSelected.invoke(getDialogItem(selectedItem = selectedItem))
    }

}
