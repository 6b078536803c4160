package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.MarkerAnnotation

@MarkerAnnotation
class SnackbarContentDescription(private val dexSnackbarState: DexSnackbarState) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        // The icon-button layout names its trailing icon: an empty description adds nothing,
        // leaving "message. "; otherwise "Close" yields "message. CloseButton.". The other
        // layouts name the action text the same way.
        property.contentDescription = dexSnackbarState.message + ". " +
                if (dexSnackbarState.dexSnackbarType == DexSnackbarType.SMALL_WITH_ACTION_ICON_BUTTON) {
                    if (dexSnackbarState.trailingIcon.contentDescription == "") ""
                    else dexSnackbarState.trailingIcon.contentDescription + "Button."
                } else if (dexSnackbarState.actionButtonText.isEmpty()) {
                    ""
                } else {
                    dexSnackbarState.actionButtonText + "Button."
                }
    }
}

/**
 * Gives the snackbar layout of [state] its spoken description: the small layouts read the message
 * and their action, the large ones the headline and message (and the buttons, when shown).
 */
fun SemanticsPropertyReceiver.dexSnackbarEvent(state: DexSnackbarState) {
    when (state.dexSnackbarType) {
        DexSnackbarType.SMALL_WITH_ACTION_TEXT_BUTTON,
        DexSnackbarType.SMALL_WITH_ACTION_ICON_BUTTON -> SnackbarContentDescription(state)(this)
        DexSnackbarType.LARGE_WITH_NO_BUTTONS -> HeadlineContentDescription(state)(this)
        DexSnackbarType.LARGE_WITH_BUTTONS -> ActionContentDescription(state)(this)
    }
}
