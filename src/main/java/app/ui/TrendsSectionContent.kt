/*
 * Renders a lazy-list item that holds one primary section header. The header text is the date
 * range formatted from the state's time range, and the state is fixed when the object is built.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.HeaderType

@Obfuscated
class TrendsSectionContent(
    private val state: ReportsState,
) {

    // Primary section header showing the report's date range
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Only the top and start edges get the theme's large spacing, so the header has no end or
        // bottom inset from this column.
        Column(
            modifier = Modifier.padding(
                top = DexPolarisUITheme.spacing.large,
                start = DexPolarisUITheme.spacing.large
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both ends of the range are converted to epoch milliseconds before formatting. The
            // text is not remembered, so it is rebuilt on each recomposition.
            val dateRangeText = PostInitMigrationRunner8.formatDateRange(
                state.timeRange.startTime.toEpochMillis(),
                state.timeRange.endTime.toEpochMillis()
            )
            DexSectionHeader(
                dateRangeText,
                HeaderType.Primary,
                testTag = ""
            )
        }
    }
}
