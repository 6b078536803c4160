/*
 * Renders a themed preview of DateTimeBoxes with placeholder labels and descriptions, select
 * actions that do nothing, and a 20 dp start padding.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import java.util.Calendar

private class PreviewPickersRestart {
    @Composable
    fun Content() {
        DexPolarisUITheme {
            // Calendar.getInstance returns the current time in the default time zone and locale,
            // and a new instance is made on each recomposition.
            val calendar = Calendar.getInstance()
            DateTimeBoxes(
                dateLabel = "Date Picker",
                testTagDate = "dateSelectorTestTag",
                timeLabel = "Time Picker",
                calendar = calendar,
                calendarDescription = "Calendar Description",
                clockDescription = "Clock Description",
                selectDateAction = {},
                selectTimeAction = {},
                startPadding = 20.dp
            )
        }
    }
}
