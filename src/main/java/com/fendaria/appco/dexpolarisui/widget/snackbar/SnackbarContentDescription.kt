package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
class SnackbarContentDescription(private val dexSnackbarState: DexSnackbarState) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        // An empty trailing icon description adds nothing, leaving "message. "; otherwise "Close"
        // yields "message. CloseButton.".
        property.contentDescription = dexSnackbarState.message + ". " +
                if (dexSnackbarState.trailingIcon.contentDescription == "") ""
                else dexSnackbarState.trailingIcon.contentDescription + "Button."
    }
}
