package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

/**
 * Confirm action of a [DexDialogDataItem] selection dialog.
 *
 * Parses the description of the selected item as a [UInt] and passes it to
 * [parseDescription]. If that yields a value, the matching item is looked up
 * via [DexDialogItems.indexOfClosest] and becomes the selection. Otherwise
 * [onInvalid] and [onSelect] are called.
 *
 * @param items Full list of dialog items.
 * @param selectedIndex Index of the currently selected item.
 * @param parseDescription Maps the parsed description to a [Double], or `null`.
 * @param selectedValue State holding the currently selected value.
 * @param onInvalid Invoked with `false` when [parseDescription] returns `null`.
 * @param onSelect Invoked with the current index and value when [parseDescription] returns `null`.
 * @param toggleState State set to `true` via [ToggleStateUtils.setToggleValue] after a new selection.
 */
public class DexDialogSelectionLambda2(
    val items: List<DexDialogDataItem<*>>,
    val selectedIndex: MutableIntState,
    val parseDescription: (UInt) -> Double?,
    val selectedValue: MutableState<Any?>,
    val onInvalid: (Boolean) -> Unit,
    val onSelect: (Int, Any?) -> Unit,
    val toggleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val parsed = parseDescription(items[selectedIndex.intValue].description.toUInt())
        if (parsed != null) {
            val newIndex = DexDialogItems.indexOfClosest(items, parsed)
            selectedIndex.intValue = newIndex
            selectedValue.value = items[newIndex].value
            ToggleStateUtils.setToggleValue(toggleState, true)
        } else {
            onInvalid(false)
            onSelect(selectedIndex.intValue, selectedValue.value)
        }
    }
}
