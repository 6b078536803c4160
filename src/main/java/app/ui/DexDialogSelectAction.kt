/*
 * Handles a dialog pick by position: it reports page opening and title, forwards the picked value
 * as an unsigned number, clears the selected state, then reports the page opened.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DexDialogSelectAction (
    private val callbacks: ScreenCallbacks,
    private val titles: List<DexDialogDataItem<*>>,
    private val values: List<DexDialogDataItem<*>>,
    private val onValueSelected: (UInt) -> Unit,
    private val selectedState: MutableState<Boolean>
) : (Int, Int) -> Unit {
    /**
     * pos must index both titles and values, and id is ignored.
     */
    override fun invoke(pos: Int, id: Int) {
        callbacks.onPageOpening(AlertLevel2.VERY_HIGH)
        callbacks.onPageTitled(AlertLevel2.VERY_HIGH, titles[pos].description)
        onValueSelected(values[pos].description.toUInt())
        updateSelectedState(selectedState, false)
        callbacks.onPageOpened(AlertLevel2.VERY_HIGH)
    }
}
