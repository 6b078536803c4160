/*
 * Click callback that runs the trailing icon's own onClick each time it is called.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import app.ui.MarkerAnnotation

@MarkerAnnotation
class TrailingIconClick(private val dexSnackbarState: DexSnackbarState) : () -> Unit {
    override fun invoke() {
        dexSnackbarState.trailingIcon.onClick()
    }
}
