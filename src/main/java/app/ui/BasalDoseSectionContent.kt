/*
 * Renders one basal dose section as a padded, full-width column: a header followed by a row
 * composable chosen from the ordinal of status. Every handled ordinal draws DoseSectionHeader
 * first, then one row variant fed the shared display state, row index, insulin type and config.
 * Unlisted ordinals draw nothing, leaving the column empty.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

import java.time.ZonedDateTime

/**
 * Some parameters matter only to one or two branches: onSecondaryAction to ordinal 4,
 * todaySharedState to 3, isLast to 0, and doseTime and insulinUnit to 3 and 0.
 */
@Composable
fun BasalDoseSectionContent(
    status: DoseStatus,
    onHeaderAction: () -> Unit,
    isListEmpty: Boolean,
    config: ComposableConfigs,
    displayState: ComposableStates,
    onRowAction: () -> Unit,
    rowIndex: Int,
    insulinType: BtoInsulinType,
    onSecondaryAction: () -> Unit,
    todaySharedState: ComposableStates,
    doseTime: ZonedDateTime,
    insulinUnit: Int?,
    isLast: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(DexPolarisUITheme.spacing.large)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Branches are selected by the position of the status in DoseStatus
        when (status.ordinal) {
            // Matching on ordinals instead of named entries means reordering or inserting
            // DoseStatus constants silently changes which branch a status reaches.
            1, 2 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                DoseEntryRow(displayState, onRowAction, rowIndex, insulinType, isListEmpty, config)
            }
            4 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                // This is the only branch that receives both onRowAction and onSecondaryAction.
                DoseEntryActionsRow(
                    displayState,
                    rowIndex,
                    insulinType,
                    onRowAction,
                    onSecondaryAction,
                    isListEmpty,
                    config
                )
            }
            11, 16 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                DoseEntryNoEditRow(displayState, onRowAction, rowIndex, insulinType, isListEmpty, config)
            }
            12, 17 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                DoseEntrySummaryRow(displayState, onRowAction, rowIndex, insulinType, isListEmpty, config)
            }
            3 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                // The time shown is doseTime plus one calendar day in the same zone, so a dose at
                // 22:00 shows the display state for 22:00 the next day.
                DoseTimeDisplayRow(
                    state = todaySharedState,
                    insulinType = insulinType,
                    doseDisplayTimeState = getDoseDisplayTimeState(doseTime.plusDays(1), LocalContext.current),
                    insulinUnit = insulinUnit,
                    configs = config
                )
            }
            0 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                var state = displayState
                // displayState is kept only when the row is not last and insulinUnit is exactly 0.
                // For example, isLast false with insulinUnit 0 keeps it, while insulinUnit 5 or
                // null replaces it with the next-day time state.
                if (isLast || insulinUnit == null || insulinUnit != 0) {
                    state = getDoseDisplayTimeState(doseTime.plusDays(1), LocalContext.current)
                }
                AddDoseButton(state, config)
            }
            // These five ordinals share a row that gets no action callback and no insulin type.
            6, 7, 8, 9, 10 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                DoseEmptyRow(displayState, rowIndex, config)
            }
            5 -> {
                DoseSectionHeader(onHeaderAction, isListEmpty, config)
                ErrorRow(displayState, rowIndex, config)
            }
            else -> {}
        }
    }
}
