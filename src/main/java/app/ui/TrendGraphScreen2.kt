/*
 * Renders the trend graph scaffold with state objects built without arguments and an empty handler
 * for every callback. Nothing is wired, so the layout shows but no interaction has any effect.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun TrendGraphScaffoldContent() {
    val metadata = GraphUiState()
    val trendGraphStrings = trendGraphStringCollection()
    val getAlertState = AlertUiState()
    // The two null positional arguments leave those slots unset. Each lambda takes the expected
    // number of parameters and ignores them.
    GraphScaffold.Content(
        null,
        metadata,
        null,
        trendGraphStrings = trendGraphStrings,
        onEventRangeClick = { _, _, _ -> },
        onEventDetailsClose = {},
        onTimeRangesSelected = {},
        onCustomGraphRangeSelect = { _, _ -> },
        onHover = { _, _ -> },
        onHoverEnd = {},
        onTooltipDismissRequest = {},
        onTooltipPositionUpdate = { _, _, _, _, _ -> },
        onClick = {},
        onAdjustDateTimeFormat = {},
        onBackClick = {},
        onCloseEventMarkerTooltip = {},
        onParentNoteClicked = {},
        onNewUserNoteClick = { _, _ -> },
        alertUiState = getAlertState,
        onDefaultToTodayUomClick = {},
        onEventNotesClick = {},
        onServerReqClick = {},
        onRefresh = {}
    )
}
