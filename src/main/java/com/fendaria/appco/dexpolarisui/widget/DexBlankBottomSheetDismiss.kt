/*
 * Adapts a dismiss callback into a function object that forwards each call unchanged.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexBlankBottomSheetDismiss(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
