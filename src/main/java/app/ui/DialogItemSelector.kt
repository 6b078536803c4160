/*
 * Dialog selection handler that reports page start and title, passes the chosen value to
 * onSelected, hides the dialog, then reports the page opened.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DialogItemSelector(private val callbacks: ScreenCallbacks, private val items: List<DexDialogDataItem<*>>, private val secondaryItems: List<DexDialogDataItem<*>>, private val onSelected: (UInt) -> Unit, private val visibleState: MutableState<Boolean>) : (Int, Int) -> Unit {
    override fun invoke(index: Int, nativeIndex: Int) {
        callbacks.onPageStarted(AlertLevel2.HIGH)
        callbacks.onPageTitled(AlertLevel2.HIGH, items[index].description)
        // Both lists share the index; toUInt throws NumberFormatException unless the description
        // parses as an unsigned integer.
        onSelected( secondaryItems[index].description.toUInt())

        visibleState.setVisible(false)
        callbacks.onPageOpened(AlertLevel2.HIGH)
    }
}
