/*
 * Wraps a left-button click handler so calls are silently dropped while isLeftButtonDisabled is
 * true.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexTitleLeftButtonClick(
    private val isLeftButtonDisabled: Boolean,
    private val leftButtonOnClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!isLeftButtonDisabled) leftButtonOnClick()
    }
}
