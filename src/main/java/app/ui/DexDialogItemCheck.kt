/*
 * Supplies a dialog-item callback that accepts any DexDialogDataItem and ignores it.
 */
package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DexDialogItemCheck : (DexDialogDataItem<*>) -> Unit {
    override fun invoke(dialogItem: DexDialogDataItem<*>) {
        // Do nothing
    }
}
