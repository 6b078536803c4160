/*
 * Selection handler that writes the chosen index and the item's value into the state holders of
 * the options setting.
 */
package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogOptionsSetting

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DialogContentOnChangeState<T : Number>(
    val optionsSetting: DexDialogOptionsSetting<T>
) : (Int, DexDialogDataItem<T>) -> Unit {

    override fun invoke(index: Int, item: DexDialogDataItem<T>) {
        // Each write is skipped when its holder is null, so either holder may be absent without
        // affecting the other.
        optionsSetting.selectedIndex?.intValue = index
        optionsSetting.selectedValue?.value = item.value
    }

}
