/*
 * Shows a DexTimePicker set to the current time, with an error tooltip at the bottom position and
 * no-op cancel and finish handlers.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition
import java.util.Calendar

@Composable
fun TimePickerErrorLambda() {
    // Calendar.getInstance() gives the current time in the default zone; isVisible = true shows
    // the tooltip from the first composition, with no actions and horizontalBias 0.5.
    DexTimePicker(
        onCancelClicked = { },
        setTime = Calendar.getInstance(),
        tooltip = TooltipState(
            headLineText = "Error",
            errorMsg = "The start time must be at least 15 minutes " +
                    "earlier than the end time.\n\n" +
                    "End time settings: [00:00AM]",
            actions = emptyList(),
            actionText = "",
            horizontalBias = 0.5,
            verticalPosition = VerticalPosition.BOTTOM,
            isVisible = true
        ),
        onFinishClicked = { }
    )
}
