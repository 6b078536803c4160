/*
 * Composes a left-aligned column with a title string above a line showing a start and end time.
 * The title uses the theme's primary body text and the time line its secondary text. Each
 * ClockTime goes through toCalendar and then formatTime, and the two results fill the time_range
 * format string.
 */
package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.cgmfoundation.dexfoundation.ClockTime

@Composable
fun TimeRangeContent(@StringRes titleRes: Int, start: ClockTime, end: ClockTime) {

    Column(
        modifier = Modifier.padding(
            start = DexPolarisUITheme.spacing.large,
            bottom = DexPolarisUITheme.spacing.medium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DexText(
            text = stringResource(id = titleRes),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary
        )

        // The time of each converted value is what formatTime receives. Nothing here is
        // remembered, so both conversions rerun on every recomposition.
        val startDate = toCalendar(start).time
        val endDate = toCalendar(end).time

        // The xxSmall top padding sets this line apart from the title. The start value fills the
        // first placeholder of time_range and the end value the second.
        DexText(
            text = stringResource(
                id = R.string.time_range,
                formatTime(startDate),
                formatTime(endDate)
            ),
            modifier = Modifier.padding(top = DexPolarisUITheme.spacing.xxSmall),
            style = DexPolarisUITheme.typography.body1.regular.textSecondary
        )
    }
}
