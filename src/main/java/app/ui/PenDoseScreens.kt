/*
 * Compose screens and helpers for insulin pen doses: a top bar, a TDD time-wheel dialog, a
 * duration picker row and a bordered title box, plus non-UI helpers that build a PenDose from a
 * pen record, read raw bytes and floats, and group elements. The composables keep dialog
 * visibility and selections in remembered state and report every choice through callbacks, so the
 * caller owns the persisted values. DoseSummaryContent shows its dialog only while the caller
 * passes isTDDClicked as true, and closes it by calling onTDDClicked(false). createPenDose maps a
 * record and pen settings into a PenDose, shifting the dose time by a correction delta and zeroing
 * units when the pen status reports an error.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.fendaria.appco.dexeventsui.events.addEditEvent.activity.presentation.AddEditActivityViewModel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexTimeWheelDialog
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexTimeWheelSettings
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import com.fendaria.appco.dextherapeutics.dexpens.models.novo.NovoPenDose
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseCalculation
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseTimeConfidence
import com.fendaria.coresdk.cgmkit.pendataservice.enums.DoseUnit
import com.fendaria.coresdk.cgmkit.pendataservice.enums.MedicationType
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDose
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.dexcomone.ui.uiutils.EgvUtil

import java.io.IOException
import java.lang.reflect.InvocationTargetException

/**
 * True only when parsing the dose's metaData yields at least one entry.
 */
fun hasMetaData(dose: PenDose): Boolean {
    return DoseMetaDataParser.toMetaList(dose.metaData).isNotEmpty()
}

/**
 * Registers the typed route UomRoutes.Uom and passes the navigator lambda through to the content
 * unchanged.
 */
fun NavGraphBuilder.addPenDoseDestination(moduleFeatureNavigator: (Any?) -> Unit) {
    composable<UomRoutes.Uom> {
        AnimatedDestinationContent(moduleFeatureNavigator)
    }
}

/**
 * Reads the title from titleInfo(), so a missing title comes back as null.
 */
fun ConnectionsScreenState.title(): String? {
    return this.titleInfo().title
}

/**
 * Small top bar whose title comes from a string resource; navigation-up is enabled and its clicks
 * go to onBackClick.
 */
@Composable
fun DoseTopAppBar(onBackClick: () -> Unit) {
    DexTopAppBar(
        topAppBarType = TopAppBarType.Small,
        topAppBarStringCollection = TopAppBarStringCollection(stringResource(DoseStrings.topBarTitleResId), ""),
        topAppBarActions = TopAppBarActions(
            enableNavigationUp = true,
            onNavigationUpClick = { onBackClick() },
        ),
        testTag = ""
    )
}

@Composable
fun DoseSummaryContent(isTDDClicked: Boolean,
                                       onTDDClicked: (Boolean) -> Unit,
                                       todayTargetRangeAverage: Mgdl,
                                       lastDayStddev: Mgdl,
                                       todayStddev: Mgdl,
                                       onAverageGlucoseClicked: (Int) -> Unit,
                                       onAfterDaysSelected: (Mgdl, Mgdl, Int, Int) -> ExcursionState?,
                                       updateLastSyncedTDD: LastSyncedTddUpdater) {

    val context = LocalContext.current

    // When isTDDClicked is false nothing is composed, so excursionState is discarded and starts
    // again at null the next time the dialog opens.
    if(isTDDClicked) {
        //Data for DexTimeWheelDialog
        val (listOfHours, listOfMins, startHourIndex) = remember(todayTargetRangeAverage){
            PickerDataProvider.getPickerData(todayTargetRangeAverage.valueInMgdl, context)
        }


        // Holds the result of the latest wheel change, which decides the tooltip body below.
        var excursionState: ExcursionState? by remember { mutableStateOf(null) }

        // HighState shows lastDayStddev and VeryHighState shows todayStddev, each with the
        // target-range difference; null or any other state gives an empty body.
        val tddExcursionTooltip = when (excursionState) {
            is HighState -> stringResource(DoseStrings.egvDeltaResId,
                EgvUtil.getTargetRangeDifferenceDisplay(context),
                EgvUtil.getLocalizedEgvWithUnit(lastDayStddev, context))
            is VeryHighState -> stringResource(DoseStrings.egvTargetResId,
                EgvUtil.getTargetRangeDifferenceDisplay(context),
                EgvUtil.getLocalizedEgvWithUnit(todayStddev, context))

            else -> ""
        }

        val excursionTooltip = TooltipState(
            stringResource(DoseStrings.tooltipTitleResId),
            tddExcursionTooltip,
        )

        //Sending event when Dialog appears
        LaunchedEffect(key1 = Unit){
            // Keyed on Unit, so this runs once each time the dialog enters composition, not on
            // every recomposition.
            updateLastSyncedTDD.invoke()
        }

        val footer = stringResource(DoseStrings.tooltipFooterResId)
        val noteHeader = stringResource(DoseStrings.tooltipNoteResId)
        val primaryButtonText = stringResource(DoseStrings.tooltipActionResId)
        val secondaryButtonText = stringResource(DoseStrings.tooltipDismissResId)

        // Arguments are positional; the first lambda runs on wheel changes and recomputes
        // excursionState, which recomposes the tooltip.
        TddTimeWheelDialog(
            { hour: Int, minute: Int ->
                excursionState = onAfterDaysSelected(lastDayStddev, todayStddev, hour, minute)
            },
            footer,
            noteHeader,
            startHourIndex,
            listOfHours,
            listOfMins,
            primaryButtonText,
            secondaryButtonText,
            excursionTooltip,
            { hourIndex: Int, minuteIndex: Int ->
                updateLastSyncedTDD.invoke()
                // Turns the picked indices into total minutes, for example hour "2" and minute
                // "30" give 2 * 60 + 30 = 150; the list entries must be numeric strings or toInt
                // throws NumberFormatException.
                onAverageGlucoseClicked(listOfHours[hourIndex].toInt() * 60 + listOfMins[minuteIndex].toInt())
                // The dialog disappears only after the caller sets isTDDClicked to false in
                // response to this call.
                onTDDClicked(false)
            },
            {
                // Dismissing also refreshes the last synced TDD before closing, the same as
                // confirming, but it sends no glucose selection.
                updateLastSyncedTDD.invoke()
                onTDDClicked(false)
            },
            {},
            "",
            ""
        )
    }
}

@Composable
fun DurationPicker(interval: Long, connectionsStrings: ConnectionStrings, onTimePicked: (Int) -> Unit) {

        // The row shows the formatted duration, or emptyText when interval is 0; tapping it opens
        // the wheel, and confirming reports total minutes.
        var showDialog by remember { mutableStateOf(false) }
        val textBundle = connectionsStrings.textBundle()

        // format returns a string resource id in depth and format arguments in labels, which are
        // spread into stringResource.
        val durationStringFormat =
            DurationFormatter.format(interval, connectionsStrings.colorSettings)
        val durationText = stringResource(
            durationStringFormat.depth,
            *durationStringFormat.labels
        )

        DexList(
            startListData = StartListData.DefaultStartList(
                textBundle.title,
                if (interval == 0L) connectionsStrings.emptyText else durationText,
            ),
            endListData = EndListData.ChevronDefault(
                chevronDirection = ChevronDirection.DOWN,
            ),
            testTag = "",
            onListItemClicked = {
                showDialog = true
            }
        )

        //Data for DexTimeWheelDialog
        if(showDialog){
            // Total minutes picked on the wheel, in minutes
            var selectedMinutes = interval.toInt()
            // interval is split into whole hours and leftover minutes, so 135 gives hour 2 and
            // minute 15.
            val total = interval / 60
            val hourData = total.toInt()
            val minData = interval % 60
            // The start position is the index of the leftover minutes in the shared minute list;
            // indexOf returns -1 when that value is not in the list.
            val startMinIndex = AddEditActivityViewModel.listOfMin.indexOf(minData.toString())

            // selectedMinutes starts at interval, so confirming before any wheel change reports
            // the original value.
            val dexTimeWheelDialog =
                DexTimeWheelSettings(
                    startHourIndex = 5,
                    action = { hour, min ->
                        selectedMinutes = hour * 60 + min
                    },
                    hour = hourData,
                    min = startMinIndex,
                    listOfMinuteData = AddEditActivityViewModel.listOfMin,
                    hourFormat = textBundle.hintTitle,
                    minuteFormat = textBundle.hintBody,
                )
            // Confirm reports selectedMinutes and then hides the dialog; dismiss only hides it, so
            // onTimePicked never fires on cancel.
            DexTimeWheelDialog(
                title = textBundle.note,
                message = connectionsStrings.dateFormat,
                onConfirmAction = {
                    onTimePicked(selectedMinutes)
                    showDialog = false
                },
                dismissButtonText = connectionsStrings.sectionTitle,
                onDismissAction = { showDialog = false },
                timeWheelDialogSettings = dexTimeWheelDialog,
                testTag = ""
            )
        }

}

/**
 * Builds a PenDose by placing record and settings values into the constructor's positional
 * arguments.
 */
fun createPenDose(record: NovoPenDoseRecord, sequenceNumber: Int, settings: PenSettings): PenDose {
    // The dose time is moved back by the delta TimeCorrection returns for that same timestamp.
    val doseTime = record.doseTime.time - TimeCorrection.getDeltaTime(record.doseTime.time)
    val penStatus = record.penStatus
    // An error in the pen status keeps the dose with 0.0 units instead of dropping the record.
    val units = if (PenStatusChecker.hasError(penStatus)) 0.0 else record.units
    // The first argument joins the manufacturer name, device ID and sequence number, so two
    // records from the same pen with the same sequence get the same identifier; a null actionType
    // falls back to UNKNOWN.
    return PenDose(
        PenManufacturer.NOVO.toString() + "" + settings.deviceID + "" + sequenceNumber + "",
        settings.batteryStatus,
        CalculatedTime(record.synchronizedDate.time, false),
        settings.deviceFirmwareVersion,
        settings.deviceHardwareVersion,
        settings.deviceID,
        settings.deviceManufacturer,
        settings.deviceModel,
        settings.deviceSoftwareVersion,
        units,
        DoseCalculation.HardwareInferred,
        CalculatedTime(doseTime, false),
        DoseTimeConfidence.High,
        DoseUnit.Unit,
        null,
        false,
        false,
        settings.medication,
        null,
        settings.medication,
        null,
        MedicationType.Other,
        NovoPenDose(record).toJson(),
        settings.deviceID + "" + sequenceNumber,
        null,
        null,
        settings.actionType ?: InsulinActionType.UNKNOWN,
        false,
        settings.manufacturerInfo,
        sequenceNumber,
    )
}

// Reflectively calls a static (long, int) method that returns the bytes
@Throws(IOException::class)
fun readBytes(offset: Long, length: Int): ByteArray {
    // Looks up a declared method taking a primitive long and a primitive int; a lookup failure
    // propagates as ClassNotFoundException or NoSuchMethodException, not IOException.
    val method = Class.forName("").getDeclaredMethod("", Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
    val result = try {
        // Making the method accessible allows it to be invoked even if it is private; the null
        // receiver in invoke means it must be static.
        method.isAccessible = true
        method.invoke(null, offset, length)
    } catch (e: InvocationTargetException) {
        // Rethrows the invoked method's own exception, such as an IOException, instead of the
        // reflective wrapper; the !! throws NullPointerException if there is no cause.
        throw e.cause!!
    }
    // A null result becomes an IOException, and a non-null result that is not a ByteArray throws
    // ClassCastException.
    return result as ByteArray? ?: throw IOException()
}

fun readFloat(bytes: ByteArray, offset: Int): Float {
    // The four bytes read as an int are reinterpreted as IEEE-754 float bits, so the bits
    // 0x3F800000 give 1.0f; byte order is whatever ByteReader.readInt uses.
    return Float.fromBits(ByteReader.readInt(bytes, offset))
}

fun elementGroupOf(vararg elements: Element): ElementGroup {
    // At least one element is required; an empty vararg throws IllegalArgumentException.
    if (elements.isNotEmpty()) {
        return ElementGroups.of(ArrayCollection(elements))
    }
    throw IllegalArgumentException("")
}

@Composable
fun ShowTitleBottomSheet(modifier: Modifier = Modifier, title: String) {
    // The caller's modifier comes first, then full width, border and padding; because padding
    // follows the border, the space sits inside the gray outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color.Gray, RoundedCornerShape(DexPolarisUITheme.spacing.small))
            .padding(DexPolarisUITheme.spacing.large)
            .setTagAndId("")
    ) {
        Text(
            text = title,
            style = DexPolarisUITheme.typography.body1.bold.textPrimary
        )
    }
}
