/*
 * Captures the arguments for a TimeInputField and, when invoked within a composable context, emits
 * that field with the stored time, flags and change callback.
 */
package app.ui

import androidx.compose.runtime.Composable

class TimeInputFieldLambda(
    val label: String,
    val strings: ConnectionStrings,
    val time: java.time.LocalTime,
    val enabled: Boolean,
    val readOnly: Boolean,
    val showSeconds: Boolean,
    val onTimeChanged: (java.time.LocalTime) -> Unit,
    val changedFlags: Int,
    val changed: Int
) {
    @Composable
    operator fun invoke() {
        TimeInputField(label, strings, time, enabled, readOnly, showSeconds, onTimeChanged)
    }
}
