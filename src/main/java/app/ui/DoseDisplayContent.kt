/*
 * Renders one dose panel: a padded, full-width column that always begins with an editable header,
 * then picks a single body by the current DoseStatus. Most branches pass the shared text state,
 * the selection callback and the item count to a helper, so each parameter matters only to the
 * statuses that use it.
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
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import java.time.ZonedDateTime

/**
 * Some inputs serve one status only: nextState is read only for DosingWait, onRetry only for
 * Dialog, onDismiss only for Pharmacy and onConfirmClick only for PreparingToDispense.
 */
@Composable
fun DoseDisplayContent(
    onEditClick: () -> Unit,
    isEditable: Boolean,
    status: DoseStatus,
    hasNextDay: Boolean,
    dayOffset: Int,
    doseTime: ZonedDateTime,
    state: BtoEventsTextState,
    onDoseSelected: () -> Unit,
    itemCount: Int,
    type: BtoInsulinType,
    nextState: BtoEventsTextState,
    onRetry: () -> Unit,
    rowIndex: Int,
    onDismiss: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Padding comes before fillMaxWidth, so the 16dp sits inside the full width and content gets
    // the width minus 32dp.
    val modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is drawn for every status, including Introduction, before the status-specific
        // body.
        SensorRepairHeader(onEditClick, isEditable)
        when (status) {
            DoseStatus.Idle -> {
                // Use the following day's dose time when flagged or offset
                val doseDisplayTimeState = if (hasNextDay || dayOffset != 0) {
                    DoseTimeUtils.getDoseDisplayTimeState(doseTime.plusDays(1), LocalContext.current)
                } else {
                    // With no flag and a zero offset, the caller's state is shown as given,
                    // without rebuilding it from doseTime.
                    state
                }
                OnboardingComposeHelper.showDoseTimeLine(doseDisplayTimeState)
            }

            DoseStatus.Transferring -> PenDispatcher.showDoseItem(state, onDoseSelected, itemCount, type)
            DoseStatus.DosingWait -> {
                // Unlike Idle, this status always uses the next day's time, whatever hasNextDay or
                // dayOffset hold, and it still passes dayOffset on to the picker.
                val adjustedDoseDisplayTimeState =
                    DoseTimeUtils.getDoseDisplayTimeState(doseTime.plusDays(1), LocalContext.current)
                IntensityPicker(nextState, type, adjustedDoseDisplayTimeState, dayOffset)
            }

            DoseStatus.Dosing -> DoseDisplayTypeBlock(state, onDoseSelected, itemCount, type)
            DoseStatus.Dialog -> showDoseDetails(state, itemCount, type, onDoseSelected, onRetry)
            DoseStatus.Delivered -> ShowNamedText(state)
            DoseStatus.DoseProgram -> GlucoseStateSaver.showState(state, onDoseSelected, itemCount)
            DoseStatus.Pharmacy -> ScreenHelpers.showGlucose(state, onDismiss, onDoseSelected, itemCount)
            DoseStatus.Pre -> UiHelpersKt2.showPreview(state, onDoseSelected, itemCount)
            DoseStatus.Post -> InsulinScreenInitializer.showMessage(state, onDoseSelected, itemCount)
            DoseStatus.PreparingToDispense -> ComposeRecomposeHelper.showCard(
                state,
                onConfirmClick,
                onDoseSelected,
                itemCount
            )
            DoseStatus.Selected -> InsulinInfoDialog.wrapBitmapBlock(
                state,
                rowIndex,
                onDoseSelected,
                itemCount,
                type
            )

            // From here the helpers also take rowIndex, to place the content by row.
            DoseStatus.Transfer -> DoseScreens.showDoseRow(state, rowIndex, onDoseSelected, itemCount, type)
            // Units and Dose depend only on rowIndex, and Safety only on rowIndex and itemCount;
            // state is not read.
            DoseStatus.Units -> unitLabel(rowIndex)
            DoseStatus.Dose -> Bytes.showLabel(rowIndex)
            DoseStatus.Safety -> PenScreens.topAppBarWithScroll(rowIndex, itemCount)
            DoseStatus.Cancel -> CancelTransferDialog.showCancel(state, rowIndex, onDoseSelected, itemCount, type)
            DoseStatus.Information -> ComposeScreenHost.renderSection(state, rowIndex, onDoseSelected, itemCount, type)
            // Introduction adds nothing below the header.
            DoseStatus.Introduction -> Unit
        }
    }
}
