/*
 * Builds the spoken description for the large snackbar with buttons, reading the headline, then
 * the message, then each button label that is not empty.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
class ActionContentDescription(private val dexSnackbarState: DexSnackbarState) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        // With headline "Saved", message "Done", action "Undo" and empty optional text, this gives
        // "Saved. Done. UndoButton. . .".
        property.contentDescription = dexSnackbarState.headline + ". " + dexSnackbarState.message + ". " +
                (if (dexSnackbarState.actionButtonText == "") ""
                else dexSnackbarState.actionButtonText + "Button. ") + ". " +
                (if (dexSnackbarState.actionButtonTextOptional == "") ""
                else dexSnackbarState.actionButtonTextOptional + "Button.") + "."
    }
}
