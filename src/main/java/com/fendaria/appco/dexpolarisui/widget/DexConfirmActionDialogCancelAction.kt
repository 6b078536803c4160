/*
 * Cancel handler: hides the dialog with setShow(false) first, then runs the caller's onCancel
 * callback.
 */
package com.fendaria.appco.dexpolarisui.widget

import app.ui.MarkerAnnotation

@MarkerAnnotation
internal class DexConfirmActionDialogCancelAction(
    val setShow: (Boolean) -> Unit,
    val onCancel: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        setShow(false)
        onCancel()
    }
}
