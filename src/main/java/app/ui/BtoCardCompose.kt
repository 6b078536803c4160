/*
 * Renders one insulin dose card in Compose. The scheduled dose time string and the adjusted
 * epoch-millisecond timestamp are each turned into a time in the device zone, then passed through
 * determineTimeStateGetter with the same status and simulation flag to get two display strings.
 * Unless the status is CardNotDisplayed, a DexCard is drawn whose whole start content is
 * DoseDisplayContent, which receives these values and every tap callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The card itself is not clickable, so user actions reach the caller only through the callbacks
 * passed to DoseDisplayContent.
 */
@Composable
fun BtoCardComposeScreen(
    status: DoseStatus,
    _index: Int = 0,
    _insulinType: BtoInsulinType? = BtoInsulinType.GLARGINE_U100,
    doseTimeStr: String? = DateTimeUtils.getCurrentZonedDateTimeString(),
    fendariaTimestampIndex: Int,
    showCardDetails: Boolean,
    doseEditTapped: () -> Unit,
    doseDoneTapped: () -> Unit,
    doseSkipTapped: () -> Unit,
    doseSnoozeTapped: () -> Unit,
    markAsDoneTapped: () -> Unit,
    doseAdjustedUnits: Int = 0,
    doseAdjustedTimestamp: Long = 0L,
    _isSimComplete: Boolean = false,
    isCardInteractive: Boolean = true
) {
    // The string must carry an offset or parse throws DateTimeParseException; the instant is kept
    // and only the zone changes, so a time at +02:00 shows two hours earlier on a UTC device.
    val doseTime = ZonedDateTime.parse(doseTimeStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        .withZoneSameInstant(ZoneId.systemDefault())

    // With the default 0L this is the epoch instant in the local zone, and it is computed for
    // every status.
    val doneOrSkipDoseTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(doseAdjustedTimestamp), ZoneId.systemDefault())
    val standard = determineTimeStateGetter(_isSimComplete, status, LocalContext.current, doseTime)
    // Only the time argument differs from the call above.
    val doneOrSkipTimeString = determineTimeStateGetter(
        _isSimComplete,
        status,
        LocalContext.current,
        doneOrSkipDoseTime
    )

    // No card is drawn when the status says the card is not displayed.
    if (status != DoseStatus.CardNotDisplayed)  {
        DexCard(startCardData = StartCardData.Custom({
                // Receives both the parsed time and the two preformatted strings.
                DoseDisplayContent(
                    doseEditTapped = doseEditTapped,
                    isCardInteractive = isCardInteractive,
                    doseStatus = status,
                    showCardDetails = showCardDetails,
                    doseActualUnits = doseAdjustedUnits,
                    doseTime = doseTime,
                    standard = standard,
                    doseDoneTapped = doseDoneTapped,
                    doseIndex = _index,
                    insulinType = _insulinType,
                    doneOrSkipTimeString = doneOrSkipTimeString,
                    doseSkipTapped = doseSkipTapped,
                    fendariaTimestampIndex = fendariaTimestampIndex,
                    doseSnoozeTapped = doseSnoozeTapped,
                    markAsDoneTapped = markAsDoneTapped,
                )
            }),
            endListData = EndListData.Empty(),
            isClickable = false,
            testTag = "",
        )
    }
}
