/*
 * Handles a dialog item pick by closing the NIGHT_LOW page, retitling it with the item's
 * description, storing the chosen value, clearing the flag, then reopening it.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DialogItemClickHandler(
    private val host: ScreenCallbacks,
    private val items: List<DexDialogDataItem<*>>,
    private val values: List<DexDialogDataItem<*>>,
    private val onValueSelected: (UInt) -> Unit,
    private val onFlagChanged: (Boolean) -> Unit
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, which: Int) {
        host.onPageClosed(AlertLevel2.NIGHT_LOW)
        host.onPageTitled(AlertLevel2.NIGHT_LOW, items[index].description)
        // Throws if the description is not an unsigned integer number, and values must have an
        // entry at index.
        onValueSelected(values[index].description.toUInt())
        onFlagChanged(false)
        host.onPageOpened(AlertLevel2.NIGHT_LOW)
    }
}
