/*
 * Displays a time wheel dialog with title, field description and confirm/cancel labels, passing
 * the confirm button as disabled. A remembered boolean starting at true is set false by onPositive
 * and replaced by the value onInputChanged receives.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.fendaria.appco.dexpolarisui.widget.models.DexTimeWheelSettings

/**
 * DexTimeWheelDialog base demo
 */

@Composable
fun TimeWheelDialogDemo() {

    var showConfirmActionDialogOneButton by remember { mutableStateOf(true) }

    DexTimeWheelDialog(
        title = "Time Wheel",
        fieldContentDescription = "Time wheel",
        positiveButtonText = "Confirm",
        onPositive = {
            showConfirmActionDialogOneButton = false
        },
        isPositiveButtonEnabled = false,
        negativeButtonText = "Cancel",
        onInputChanged = {
            showConfirmActionDialogOneButton = it
        },
        settings = DexTimeWheelSettings(5, {})
    )
}
