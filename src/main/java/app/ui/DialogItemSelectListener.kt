/*
 * Handles a pick in a dialog list by collapsing the dialog, recording the new index, then
 * reporting the chosen item's description.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DialogItemSelectListener(
    private val expanded: MutableState<Boolean>,
    private val onSelected: Function1<String, Unit>,
    private val items: List<DexDialogDataItem<Int>>,
    private val selectedIndex: MutableIntState,
) : Function2<Int, Int, Unit> {
    override fun invoke(ignoredIndex: Int, newIndex: Int) {
        expanded.value = false
        selectedIndex.intValue = newIndex
        // If newIndex falls outside items, this lookup throws after both states have already
        // changed.
        onSelected.invoke(items[newIndex].description)
    }
}
