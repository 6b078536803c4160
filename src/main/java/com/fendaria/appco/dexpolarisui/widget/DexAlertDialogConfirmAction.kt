/*
 * Confirm handler that hides the dialog with setShow(false) before running the caller's onConfirm
 * callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexAlertDialogConfirmAction(
    val setShow: (Boolean) -> Unit,
    val onConfirm: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        setShow(false)
        onConfirm()
    }
}
