/*
 * Click action bound to one index and item; when invoked, it passes both to onChangeState, whose
 * signature matches DialogContentOnChangeState.
 */
package com.fendaria.appco.dexpolarisui.widget

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

import app.ui.MarkerAnnotation

@MarkerAnnotation
private class DialogContentSelectAction<T : Number>(
    val onChangeState: (Int, DexDialogDataItem<T>) -> Unit,
    val index: Int,
    val item: DexDialogDataItem<T>
) : () -> Unit {

    override fun invoke() {
        onChangeState(index, item)
    }

}
