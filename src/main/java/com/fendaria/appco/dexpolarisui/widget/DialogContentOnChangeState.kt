package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogOptionsSetting

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DialogContentOnChangeState(
    val optionsSetting: DexDialogOptionsSetting
) : (Int, DexDialogDataItem) -> Unit {

    override fun invoke(index: Int, item: DexDialogDataItem) {
        // Each state is optional, and a null one is skipped while the other still updates.
        optionsSetting.selectedIndex?.intValue = index
        optionsSetting.selectedValue?.value = item.value
    }

}
