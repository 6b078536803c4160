/*
 * Shows one logged basal insulin dose in a modal bottom sheet. The timestamp string is parsed and
 * moved to the device's time zone, then turned into a display state chosen by isEditable and
 * doseStatus; a second display state is built for the present moment. Both states go, with the
 * dose amount, status, insulin type, confirm and dismiss callbacks and the themed card shape and
 * border, to BasalInsulinCardContent inside a DexBlankBottomSheet.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexBlankBottomSheet
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinUnit
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BtoLogDoseBottomSheetComposeScreen(
    doseStatus: DoseStatus,
    onDismiss: () -> Unit,
    doseAmount: Int,
    unit: BtoInsulinUnit,
    type: BtoInsulinType,
    onConfirm: () -> Unit,
    timestamp: String? = StringDecoder.decode(
        "",
        (DecodeKey.value() xor 0x4480).toShort(),
        (DecodeKey.value() xor 0x2422).toShort()
    ),
    onSave: () -> Unit,
    isPrimary: Boolean,
    isEditable: Boolean = false
) {
    val theme = DexPolarisUITheme
    val dosingCardContentShape = RoundedCornerShape(theme.shapes.radius40)
    val dosingCardBorderColor = theme.colorScheme.borderPrimary
    // The timestamp must be an ISO-8601 date-time carrying an offset, such as one ending in
    // +02:00; text with no offset makes parse throw DateTimeParseException.
    val parsedDateTime: ZonedDateTime =
        ZonedDateTime.parse(timestamp, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    // The logged time shown in the device's own time zone
    val localDateTime = parsedDateTime.withZoneSameInstant(ZoneId.systemDefault())
    // Read again on every recomposition, so this state follows when the sheet is redrawn, not when
    // it first opened.
    val currentTime = ZonedDateTime.now()
    val currentTimeFunction =
        BtoEventsCardScreens.getDoseDisplayTimeStateWithCurrentDate(
            currentTime,
            LocalContext.current
        )
    // Uses the local time converted above, so the state reflects the device's zone rather than the
    // offset in the string.
    val timestampFunction =
        BtoEventsCardScreens.determineTimeStateGetter(
            isEditable,
            doseStatus,
            LocalContext.current,
            localDateTime
        )
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    DexBlankBottomSheet(sheetState, { onSave() }, true) {
        BasalInsulinCardContent(
            doseTimeState = timestampFunction,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            isPrimary = isPrimary,
            borderColor = dosingCardBorderColor,
            shape = dosingCardContentShape,
            doseAmountGetter = doseAmount,
            currentTimeGetter = currentTimeFunction,
            doseStatusGetter = doseStatus,
            typeGetter = type,
        )
    }
}
