/*
 * Preview composable showing the lookback picker filling its container, with windows of 3, 7, 14,
 * 30 and 90, the 7 window selected, ValueConsumer2 handling selection and an empty test tag path.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun QuietModesContentPreview() {
    ScreenDispatcher.LookbackPicker(
        options = listOf(
            LookbackWindow(3L),
            LookbackWindow(7L),
            LookbackWindow(14L),
            LookbackWindow(30L),
            LookbackWindow(90L),
        ),
        selectedValue = LookbackWindow(7L),
        onValueSelect = ValueConsumer2,
        modifier = Modifier.fillMaxSize(),
        testTagPath = ""
    )
}
