package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogItemLambda : (DexDialogDataItem<*>) -> Unit {
    override fun invoke(item: DexDialogDataItem<*>) {
        // Selecting an item has no effect here.
    }
}
