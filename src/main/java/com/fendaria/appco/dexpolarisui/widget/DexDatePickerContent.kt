package com.fendaria.appco.dexpolarisui.widget

import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Composable that displays the main content of the DexDatePicker.
 *
 * Handles window focus changes and applies the provided date picker colors.
 *
 * @param testTag A string for identifying the composable in UI tests.
 * @param onFocusChanged Callback invoked when the window focus changes.
 * @param datePickerColors Provides the color scheme for the date picker.
 * @param datePickerState The state of the date picker.
 * @param dateFormater The formatter to be used for the date picker.
 * @param showModeToggle Whether to show the mode toggle in the date picker.
 */
@MarkerAnnotation
internal class DexDatePickerContent(
    private val onFocusChanged: (Boolean) -> Unit,
    private val datePickerColors: @Composable () -> DatePickerColors,
    private val testTag: String,
    private val datePickerState: DatePickerState,
    private val dateFormater: DatePickerFormatter,
    private val showModeToggle: Boolean
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // The listener sits on the root view, so it reports focus of the whole window rather than
        // only the picker.
        val rootView = LocalView.current.rootView
        DisposableEffect(rootView) {
            val viewTreeObserver = rootView.viewTreeObserver
            // Each window focus change is passed unchanged to onFocusChanged.
            val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus: Boolean ->
                onFocusChanged(hasFocus)
            }
            viewTreeObserver.addOnWindowFocusChangeListener(listener)
            onDispose {
                rootView.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
            }
        }
        // The picker takes the bare testTag, leaving the suffixed tags to the buttons.
        // datePickerColors is invoked here because it is composable and must run during
        // composition.
        DatePicker(
            state = datePickerState,
            modifier = Modifier
                .setTagAndId(testTag),
            dateFormatter = dateFormater,
            showModeToggle = showModeToggle,
            colors = datePickerColors()
        )
    }
}
