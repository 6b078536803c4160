package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * Creates the Composable item being displayed in a section of daily reports.
 * Each item consists of a header for the date and a list of reports or an empty message
 * if no reports were taken for the date.
 *
 * @param isCompact Whether we're on compact layout
 * @param isExpanded The collapsed state of the daily reports list
 * @param selection The report dates selection state
 */
class DateSectionContent(
    val selection: ReportDateSelection,
    val isCompact: Boolean,
    val isExpanded: Boolean,
    val onSelect: (MarkerType) -> Unit,
    val isLocked: Boolean,
    val thresholds: GlucoseThresholds2,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val todayDate = LocalDate.now()
        val yesterdayDate = LocalDate.now().minusDays(1)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            val title = when (selection.selectedReportDate) {
                todayDate -> stringResId(TodayLabel)
                yesterdayDate -> stringResId(YesterdayLabel)
                else -> selection.selectedReportDate.dayOfWeek.getDisplayName(
                    TextStyle.FULL, Locale.getDefault()
                )
            }
            DexSectionHeader(
                text = title,
                headerType = HeaderType.Quaternary,
            )

            when {
                // report items for the date
                selection.items.isNotEmpty() -> {
                    ReportItemList(
                        isDaily = true,
                        displayedItems = selection.items,
                        isCompact = isCompact,
                        isExpanded = isExpanded,
                        onItemTappedWithType = { onSelect(MarkerType.Tapped) },
                        onItemDeletedWithType = { onSelect(MarkerType.Deleted) },
                        onItemSelectedWithType = { onSelect(it) },
                        isLocked = isLocked,
                        isEnabled = selection.isEnabled,
                        onItemEditedWithType = { onSelect(it) },
                        onUnlockTouched = { onSelect(it) },
                        onNavigateToNotes = { onSelect(MarkerType.Notes) },
                        onNavigateToTags = { onSelect(it) },
                        useInstanceIds = selection.isHighlighted,
                        thresholds = thresholds
                    )
                }
                // empty report items for the date
                else -> DailyReportsEmpty()
            }
        }
    }
}
