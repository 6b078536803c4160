/*
 * Handles a dialog item choice by passing the item to a callback and then hiding the dialog
 * through shared visibility state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DialogSelectHandler(
    private val onSelected: (DexDialogDataItem<Int>) -> Unit,
    private val visible: MutableState<Boolean>
) : (DexDialogDataItem<Int>) -> Unit {
    override fun invoke(item: DexDialogDataItem<Int>) {
        onSelected(item)
        // Hiding comes only after the callback returns, so if onSelected throws, the dialog stays
        // visible.
        visible.value = false
    }
}
