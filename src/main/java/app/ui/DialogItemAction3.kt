package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogItemAction3: (DexDialogDataItem<*>) -> Unit {

    override fun invoke(item: DexDialogDataItem<*>) {
        // Selecting an item needs no further handling.
    }

}
