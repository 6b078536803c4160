/*
 * Forwards a clicked dialog item to the caller's handler first, then calls setBooleanState with
 * showState and false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DexDialogItemClickHandler(
    private val onItemClick: (DexDialogDataItem<Int>) -> Unit,
    private val showState: MutableState<Boolean>
) : (DexDialogDataItem<Int>) -> Unit {

    override fun invoke(item: DexDialogDataItem<Int>) {
        onItemClick(item)
        setBooleanState(showState, false)
    }
}
