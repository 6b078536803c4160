/*
 * Wraps a right-button click handler so calls are silently dropped while isRightButtonDisabled is
 * true.
 */
package com.fendaria.appco.dexpolarisui.widget

internal class DexTitleRightButtonClick(
    private val isRightButtonDisabled: Boolean,
    private val rightButtonOnClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!isRightButtonDisabled) rightButtonOnClick()
    }
}
