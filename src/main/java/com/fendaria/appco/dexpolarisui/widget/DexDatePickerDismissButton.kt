package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

/**
 * Composable for the dismiss button in the DexDatePicker dialog.
 *
 * When the button is clicked, it triggers the [onDismiss] callback.
 *
 * @param testTag A string for identifying the composable in UI tests.
 * @param dismissButtonString The text to be displayed on the dismiss button.
 * @param buttonType The type of the button, which determines its style and behavior.
 * @param onDismiss Callback invoked when the dialog is dismissed.
 */
@MarkerAnnotation
internal class DexDatePickerDismissButton(
    private val testTag: String,
    private val dismissButtonString: String,
    private val buttonType: DexButtonType,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The suffix differs from the confirm button's, so UI tests can address each button
        // separately.
        val buttonTag = testTag + "_dismiss_button"
        // Uses the same Large size and stretched width as the confirm button so both render alike.
        // A click only dismisses and reads no date.
        DexButton(
            text = dismissButtonString,
            type = buttonType,
            size = DexButtonSize.Large,
            stretchWidth = true,
            testTag = buttonTag,
            onClick = onDismiss
        )
    }
}
