package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SnackbarContentDescription(private val state: DexSnackbarState) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // With no action text this yields the message followed by ". ".
        receiver.contentDescription = state.message + ". " + if (state.actionButtonText.isEmpty()) {
            ""
        } else {
            state.actionButtonText + "Button."
        }
    }
}
