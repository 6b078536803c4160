/*
 * Confirm handler that only forwards to onConfirm; unlike the cancel handler, it never calls
 * setShow.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexConfirmActionDialogConfirmAction(
    val onConfirm: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onConfirm()
    }
}
