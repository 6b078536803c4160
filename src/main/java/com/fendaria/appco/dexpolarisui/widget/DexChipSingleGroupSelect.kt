/*
 * Stores the chip into the shared selected state, then calls its onClick, so the selection is
 * already updated when that callback runs.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.MutableState
import app.ui.MarkerAnnotation

@MarkerAnnotation
class DexChipSingleGroupSelect(private val chip: ChipData, private val selectedItem: MutableState<ChipData>) : () -> Unit {
    override fun invoke() {
        selectedItem.value = chip
        chip.onClick()
    }
}
