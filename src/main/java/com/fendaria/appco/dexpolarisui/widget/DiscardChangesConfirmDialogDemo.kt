/*
 * Renders a discard-changes confirmation dialog with an over-long cancel label, guarded by a
 * remembered flag that starts true. Confirming sets the flag false, so the dialog leaves the
 * composition, and setShow stores the value the dialog reports.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * DexConfirmActionDialog demo with a long button text and action callbacks
 */

@Composable
fun DiscardChangesConfirmDialogDemo() {

    var showConfirmActionDialogOneButton by remember { mutableStateOf(true) }

    if (showConfirmActionDialogOneButton) DexConfirmActionDialog(
        title = "Discard Changes",
        confirmText = "Discard",
        cancelText = "This is a very long button text",
        onConfirm = {
            showConfirmActionDialogOneButton = false
        }, setShow = {
            showConfirmActionDialogOneButton = it
        })
}
