/*
 * Shows a delete confirmation dialog whose body comes from a composable slot, driven by one
 * remembered boolean that starts true. The dialog is composed only while that flag is true;
 * confirming clears it, and setShow stores whatever value the dialog passes back.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * DexConfirmActionDialog demo with custom content and action callbacks
 */

@Composable
fun DeleteEventConfirmDialogDemo() {

    var showConfirmActionDialogOneButton by remember { mutableStateOf(true) }
    var learnMoreTitle by remember { mutableStateOf("Support") }

    if (showConfirmActionDialogOneButton) {
    DexConfirmActionDialog(
        title = "Delete this event",
        dynamicContent = {
            Text(text = learnMoreTitle)
        },
        confirmText = "Delete",
        onConfirm = {
            showConfirmActionDialogOneButton = false
        },
        cancelText = "Cancel",
        setShow = {
            showConfirmActionDialogOneButton = it
        }
    )
    }
}
