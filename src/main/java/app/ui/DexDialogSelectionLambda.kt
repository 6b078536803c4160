package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

/**
 * Click handler for a dialog option: notifies the screen callbacks, passes
 * the selected value (parsed as an unsigned number) to the callback and
 * hides the dialog.
 */
internal class DexDialogSelectionLambda(
    private val screenCallbacks: ScreenCallbacks,
    private val names: List<DexDialogDataItem<*>>,
    private val values: List<DexDialogDataItem<*>>,
    private val onValueSelected: (UInt) -> Unit,
    private val isShowing: MutableState<Boolean>,
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, ignored: Int) {
        val level = AlertLevel2.LOW
        screenCallbacks.onPageLoading(level)
        screenCallbacks.onPageTitled(level, names[index].description)
        onValueSelected.invoke(values[index].description.toUInt())
        setShowing(isShowing, false)
        screenCallbacks.onPageOpened(level)
    }
}
