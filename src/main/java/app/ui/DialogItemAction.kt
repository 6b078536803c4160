package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogItemAction : (DexDialogDataItem<*>) -> Unit {
    override fun invoke(item: DexDialogDataItem<*>) {
        // Accepts the item and does nothing.
    }
}
