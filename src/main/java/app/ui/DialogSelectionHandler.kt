/*
 * Dialog selection callback that closes the dialog, records the chosen index and reports the
 * chosen item's description, in that order.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DialogSelectionHandler(
    private val isOpen: MutableState<Boolean>,
    private val onSelected: (String?) -> Unit,
    private val items: List<DexDialogDataItem<Int>>,
    private val selectedIndex: MutableIntState
) : (Any, Any) -> Unit {

    override fun invoke(
        p1: Any,
        p2: Any
    ) {
        (p1 as Number).toInt()
        // Only the second argument selects the item; it must be a Number and a valid index into
        // items, or the cast or the lookup throws.
        val i1 = (p2 as Number).toInt()
        isOpen.value = false
        selectedIndex.intValue = i1
        onSelected(items.get(i1).description)
    }
}
