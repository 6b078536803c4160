/*
 * Composable that shows, through Themer, a cancelable, non-error dialog state with empty title,
 * message and labels, report loading on, fixed callback objects and default records.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun TileContent() {
    Themer.show(showDialog = DialogState(titleId = "", message = "", cancelable = true, isError = false, renderReportLoading = true, updateCalcLabels = "", action1 = NoOpUnitLambda2, action2 = NoOpAction15, action3 = NoOpAction37, onDismiss = EmptyUnitLambda19, onSelectReportType = UnitLambda27, renderDialogState = SettingsRecord(), onComplete = NoOpStringConsumer3), aggregateService = ConfigRecord3())
}
