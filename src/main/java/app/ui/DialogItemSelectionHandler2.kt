/*
 * Adapts a two-argument callback: both values are cast to Int, the second indexes items, and that
 * item becomes the selected state before being reported.
 */
package app.ui

import androidx.compose.runtime.MutableState

import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

class DialogItemSelectionHandler2(
    private val items: List<DexDialogDataItem<Int>>,
    private val onSelected: (DexDialogDataItem<Int>) -> Unit,
    private val selectedState: MutableState<DexDialogDataItem<Int>>
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
    // A non-Number argument throws ClassCastException here.
    invoke((first as Number).toInt(), (second as Number).toInt())

}

    private fun invoke(unusedIndex: Int, index: Int) {
        selectedState.value = items[index]
        onSelected(selectedState.value)
    }
}
