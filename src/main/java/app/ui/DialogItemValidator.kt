package app.ui

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogItemValidator : (DexDialogDataItem<*>) -> Unit {

    override fun invoke(item: DexDialogDataItem<*>) {
        // Does nothing with the item.
    }

}
