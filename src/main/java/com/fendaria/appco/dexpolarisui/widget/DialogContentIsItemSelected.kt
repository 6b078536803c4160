/*
 * Predicate that tells whether an index is the selected index of the options setting; a null
 * selectedIndex leaves every index unselected.
 */
package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogOptionsSetting

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DialogContentIsItemSelected(
    val optionsSetting: DexDialogOptionsSetting<*>
) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean = optionsSetting.selectedIndex?.intValue == index

}
