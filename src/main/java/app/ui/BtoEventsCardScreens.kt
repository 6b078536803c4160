@file:Generated

package app.ui

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexCard
import com.fendaria.appco.dexpolarisui.widget.DexInfoBox
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.InfoBoxType
import com.fendaria.appco.dexpolarisui.widget.TagType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.ElementAlignment
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

fun determineTimeStateGetter(
    shouldUseCurrentDate: Boolean,
    btoDetails: BtoDetails,
    context: Context,
    time: ZonedDateTime
): BtoEventsTextState {
    return if (shouldUseCurrentDate && btoDetails.shouldUseCurrentDate()) {
        getDoseDisplayTimeStateWithCurrentDate(time, context)
    } else {
        getDoseDisplayTimeState(time, context)
    }
}

fun findMonthFromEnglishAbbreviation(monthAbbreviation: String): Month? {
    return Month.entries.firstOrNull {
        it.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equals(monthAbbreviation, ignoreCase = true)
    }
}

/** Returns an empty string when the month of [textState] is not a known English abbreviation. */
fun formatDoseDisplayTimeLocalized(
    textState: BtoEventsTextState,
    locale: Locale = Locale.getDefault()
): String {
    val month = findMonthFromEnglishAbbreviation(textState.month) ?: return ""
    val date = LocalDate.of(LocalDate.now().year, month, textState.dayOfMonth)
    return date.format(DateTimeFormatter.ofPattern("", locale))
}

fun getDoseDisplayTimeState(
    dueTime: ZonedDateTime,
    context: Context
): BtoEventsTextState {
    val hourFormatter12 =
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    val hourFormatter24 =
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    val timeText = if (DateFormat.is24HourFormat(context)) {
        dueTime.format(hourFormatter24)
    } else {
        dueTime.format(hourFormatter12)
    }

    val monthFormatter = DateTimeFormatter.ofPattern("")
    val datePrefixFormatter =
        DateTimeFormatter.ofPattern("", Locale.getDefault())

    return BtoEventsTextState(
        timeText, dueTime.format(monthFormatter), dueTime.format(datePrefixFormatter),
        dueTime.dayOfMonth
    )
}

fun getCurrentZonedDateTimeString(): String {
    val now: ZonedDateTime = ZonedDateTime.now()
    return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(now.toOffsetDateTime().toZonedDateTime())
}

/** Formats the time of [dueTime], but takes the date parts from the current date. */
fun getDoseDisplayTimeStateWithCurrentDate(
    dueTime: ZonedDateTime,
    context: Context
): BtoEventsTextState {
    val hourFormatter12 =
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    val hourFormatter24 =
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    val now = ZonedDateTime.now()
    val timeText = if (DateFormat.is24HourFormat(context)) {
        dueTime.format(hourFormatter24)
    } else {
        dueTime.format(hourFormatter12)
    }
    val monthFormatter = DateTimeFormatter.ofPattern("")
    val datePrefixFormatter =
        DateTimeFormatter.ofPattern("", Locale.getDefault())
    return BtoEventsTextState(
        timeText,
        now.format(monthFormatter),
        now.format(datePrefixFormatter),
        now.dayOfMonth
    )
}

@Generated
@Composable
fun BtoEventsCardComposeScreen(
    btoDetails: BtoDetails,
    units: Int = 0,
    insulinType: BtoInsulinType? = BtoInsulinType.DEGLUDEC_U100,
    dueTimeString: String? = getCurrentZonedDateTimeString(),
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onEdit: () -> Unit,
    isSelected: Boolean = false,
    isCloseHidden: Boolean = false,
    colors: BtoEventsColors,
    shouldUseCurrentDate: Boolean = false,
    loggedUnits: Int?,
    loggedTimeMillis: Long?,
    hideActions: Boolean = false
) {
    val dueTime = ZonedDateTime.parse(dueTimeString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    val localDueTime = dueTime.withZoneSameInstant(ZoneId.systemDefault())
    val loggedTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(loggedTimeMillis ?: 0L), ZoneId.systemDefault())
    val doseTimeState = determineTimeStateGetter(shouldUseCurrentDate, btoDetails, LocalContext.current, localDueTime)
    val context = LocalContext.current
    val loggedTimeState = determineTimeStateGetter(shouldUseCurrentDate, btoDetails, context, loggedTime)

    /** -------- Card shell for the Action Required screen -------- */
    DexCard(
        startCardData = StartCardData.Custom({
            BtoEventHeader(onDismiss, isCloseHidden, colors)
            if (loggedUnits != null) {
                BtoDoseLoggedContent(doseTimeState, insulinType, loggedTimeState, loggedUnits, colors)
            } else {
                BtoMissedDoseContent(doseTimeState, units, insulinType, onConfirm, onEdit, hideActions, colors)
            }
        }),
        endListData = EndListData.Empty(),
        isSelected = isSelected,
        isClickable = false,
        hasTopCorners = true,
        hasBottomCorners = true,
        testTag = ""
    )
}

@Composable
fun BtoDoseSummary(textState: BtoEventsTextState, colors: BtoEventsColors) {
    DexText(
        text = colors.summaryTitle,
        style = DexPolarisUITheme.typography.title3.medium.textPrimary
    )
    Spacer(Modifier.size(4.dp))
    DexText(
        text = stringResource(
            colors.doseDateTimeResId,
            textState.time,
            textState.month,
            textState.dayOfMonth,
            textState.datePrefix.uppercase(Locale.ROOT)
        ),
        style = DexPolarisUITheme.typography.body1.regular.textPrimary
    )
    Spacer(Modifier.size(16.dp))
    DexList(
        startListData = StartListData.DefaultStartList(colors.summaryListText),
        endListData = EndListData.Empty(),
        isClickable = false,
        containerType = ListContainerType.SECONDARY,
        hasTopCorners = true,
        hasBottomCorners = true,
        hasPadding = true
    )
}

@Composable
fun BtoDoseLoggedContent(
    textState: BtoEventsTextState,
    insulinType: BtoInsulinType?,
    loggedTextState: BtoEventsTextState,
    loggedUnits: Int?,
    colors: BtoEventsColors
) {
    DexInfoBox(
        type = InfoBoxType.Success,
        message = colors.loggedMessage,
        showIcon = true
    )
    Spacer(Modifier.size(8.dp))
    val insulinName = BtoInsulinTypeNames.getDisplayName(insulinType)
    val dateText = stringResource(
        colors.loggedDateResId,
        textState.month,
        textState.dayOfMonth,
        textState.datePrefix.uppercase(Locale.ROOT)
    )
    DexList(
        startListData = StartListData.DefaultStartList(
            insulinName,
            dateText,
            alignment = ElementAlignment.InLine,
            iconData = DexIconData(R.drawable.ic_insulin),
            showIcon = true
        ),
        endListData = EndListData.NumberUnitsChevronOptional(loggedUnits.toString(), colors.unitsLabel),
        isClickable = false,
        containerType = ListContainerType.SECONDARY,
        hasTopCorners = true,
        hasBottomCorners = true,
        hasPadding = true
    )
    Spacer(Modifier.size(16.dp))
    DexText(
        text = stringResource(
            colors.loggedTimeResId,
            formatDoseDisplayTimeLocalized(loggedTextState, Locale.getDefault()),
            loggedTextState.datePrefix.uppercase(Locale.ROOT)
        ),
        style = DexPolarisUITheme.typography.body3.regular.textSecondary
    )
}

@Composable
fun BtoDosePrimaryTagContent(
    textState: BtoEventsTextState,
    onLogDose: () -> Unit,
    units: Int,
    insulinType: BtoInsulinType?,
    hideActions: Boolean = false,
    colors: BtoEventsColors
) {
    BtoDoseTimeSection(textState, false, colors, units)
    DexTag(colors.primaryTagText, TagType.Medium4, false)
    Spacer(Modifier.size(DexPolarisUITheme.spacing.medium))
    BtoInsulinUnitsRow(units, insulinType, colors)
    if (!hideActions) {
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
        BtoLogDoseButton(colors, onLogDose)
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
    }
}

@Composable
fun BtoDoseSecondaryTagContent(
    textState: BtoEventsTextState,
    onLogDose: () -> Unit,
    units: Int,
    insulinType: BtoInsulinType?,
    hideActions: Boolean = false,
    colors: BtoEventsColors
) {
    BtoDoseTimeSection(textState, false, colors, units)
    DexTag(colors.secondaryTagText, TagType.Medium4, false)
    Spacer(Modifier.size(DexPolarisUITheme.spacing.medium))
    BtoInsulinUnitsRow(units, insulinType, colors)
    if (!hideActions) {
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
        BtoLogDoseButton(colors, onLogDose)
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
    }
}

@Composable
fun BtoMissedDoseContent(
    textState: BtoEventsTextState,
    units: Int,
    insulinType: BtoInsulinType?,
    onConfirm: () -> Unit,
    onEdit: () -> Unit,
    hideActions: Boolean = false,
    colors: BtoEventsColors
) {
    DexInfoBox(
        type = InfoBoxType.Warning,
        title = colors.primaryActionText,
        message = colors.warningMessage,
        showIcon = true
    )
    Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
    DexText(
        text = colors.missedDoseTitle,
        style = DexPolarisUITheme.typography.title3.medium.textPrimary
    )
    Spacer(Modifier.size(DexPolarisUITheme.spacing.xxSmall))
    DexText(
        text = stringResource(
            colors.doseDateTimeResId,
            textState.time,
            textState.month,
            textState.dayOfMonth,
            textState.datePrefix
        ),
        style = DexPolarisUITheme.typography.body1.regular.textPrimary
    )
    Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
    DexTag(colors.missedDoseTag, TagType.Medium2, false)
    Spacer(Modifier.size(DexPolarisUITheme.spacing.medium))
    BtoInsulinUnitsRow(units, insulinType, colors)
    if (!hideActions) {
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
        DexButton(
            text = colors.primaryActionText,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onConfirm() }
        )
        Spacer(Modifier.size(DexPolarisUITheme.spacing.medium))
        DexButton(
            text = colors.secondaryActionText,
            modifier = Modifier.fillMaxWidth(),
            buttonType = DexButtonType.Tertiary,
            onClick = { onEdit() }
        )
    }
}

@Composable
fun BtoDueDoseContent(textState: BtoEventsTextState, units: Int, colors: BtoEventsColors) {
    DexText(
        text = colors.dueDoseTitle,
        style = DexPolarisUITheme.typography.title3.medium.textPrimary,
        testTag = ""
    )
    Spacer(Modifier.size(DexPolarisUITheme.spacing.xxSmall))
    DexText(
        text = stringResource(colors.doseDateResId, textState.time, textState.month, textState.dayOfMonth),
        style = DexPolarisUITheme.typography.body1.regular.textPrimary
    )
    Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
    DexText(
        text = colors.dueDoseDescription,
        style = DexPolarisUITheme.typography.body3.regular.textSecondary
    )
    Spacer(Modifier.size(DexPolarisUITheme.spacing.small))
    // A negative unit count has no value to show.
    val unitsText = if (units < 0) {
        colors.unitsUnavailableText
    } else {
        stringResource(colors.unitsResId, units)
    }
    DexList(
        startListData = StartListData.DefaultStartList(unitsText),
        endListData = EndListData.Empty(),
        isClickable = false,
        containerType = ListContainerType.SECONDARY,
        hasTopCorners = true,
        hasBottomCorners = true,
        hasPadding = true
    )
}

@Composable
fun BtoDoseActionContent(
    textState: BtoEventsTextState,
    onLogDose: () -> Unit,
    units: Int,
    insulinType: BtoInsulinType?,
    hideActions: Boolean,
    colors: BtoEventsColors
) {
    BtoDoseTimeSection(textState, false, colors, units)
    DexText(
        text = colors.doseInstructionText(),
        style = DexPolarisUITheme.typography.body3.regular.textSecondary
    )
    Spacer(Modifier.size(DexPolarisUITheme.spacing.small))
    BtoInsulinUnitsRow(units, insulinType, colors)
    if (!hideActions) {
        Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
        BtoLogDoseButton(colors, onLogDose)
    }
}

@Composable
fun BtoEventHeader(onClose: () -> Unit, isCloseHidden: Boolean, colors: BtoEventsColors) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_bto_header),
            contentDescription = "",
            modifier = Modifier.size(DexPolarisUITheme.spacing.huge)
        )
        Spacer(Modifier.size(DexPolarisUITheme.spacing.medium))
        DexText(
            text = colors.headerTitle,
            style = DexPolarisUITheme.typography.title4.regular.textPrimary
        )
        Spacer(Modifier.size(DexPolarisUITheme.spacing.medium))
        if (!isCloseHidden) {
            IconButton(
                onClick = { onClose() },
                colors = IconButtonColors(
                    containerColor = Color.Transparent,
                    contentColor = DexPolarisUITheme.colorScheme.iconTertiary,
                    disabledContainerColor = Color.Transparent,
                    disabledContentColor = DexPolarisUITheme.colorScheme.iconTertiary
                )
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
    Spacer(Modifier.size(DexPolarisUITheme.spacing.large))
}
