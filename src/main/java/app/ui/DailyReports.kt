/*
 * Renders a daily report screen in Compose: a date bar on top, then a scrolling list with an
 * optional no-glucose notice, a glucose card headed by a day label, and an events section. The
 * report's data is not held here. Every user choice, such as a date change or an event tap, is
 * sent upward through onAction as a DailyReportsAction, and the caller supplies the next
 * ReportModel. The only local state is whether the date picker dialog is open, kept inside
 * DateSelector. Dates from the report drive both the date bar and the card header, while events
 * are drawn from the report's aggregated and non-aggregated entry lists.
 */
@file:UiComponent

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.domain.usecase.GetNovoMedicationDisplayNameLocalizationUseCase
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexDatePicker
import com.fendaria.appco.dexpolarisui.widget.DexIconButton
import com.fendaria.appco.dexpolarisui.widget.DexNoEventsCard
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import org.koin.compose.koinInject
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

/**
 * Top-level screen body: isEnabled, isSelectedBeforeYesterday, flyinModel and showStackedBarModel
 * are not read here and are handed unchanged to GlucoseCard.
 */
@UiComponent
@Composable
fun DailyReportsContent(
    report: ReportModel,
    isEnabled: Boolean,
    isSelectedBeforeYesterday: Boolean,
    onAction: (DailyReportsAction) -> Unit,
    flyinModel: FlyinModel,
    showStackedBarModel: Boolean,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arrow enablement comes from the report's showBeforeYesterdayButton and showLaterButton
        // flags rather than from comparing the date with minDate and maxDate here, so those flags
        // alone decide whether stepping a day is allowed.
        DateSelector(
            date = report.selectedReportDate,
            onDateChanged = { onAction(DailyReportsAction.DateSelected(it)) },
            minDate = report.minAvailableDate,
            maxDate = report.maxAvailableDate,
            showEarlier = report.showBeforeYesterdayButton,
            showLater = report.showLaterButton,
        )

        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
            contentPadding = PaddingValues(16.dp),
        ) {
            // metrics is nullable, and comparing with true makes a null metrics object count as
            // having no glucose data, so the notice appears in that case too.
            val hasGlucose = report.metrics?.hasGlucoseData == true
            if (!hasGlucose) {
                item {
                    EmptyEventsText()
                }
            }

            // The glucose card is emitted whether or not glucose data exists, so with no data the
            // notice sits above it rather than replacing it.
            item {
                GlucoseCard(
                    header = report.selectedReportDate.buildHeader(),
                    report = report,
                    flyinModel = flyinModel,
                    isEnabled = isEnabled,
                    isSelectedBeforeYesterday = isSelectedBeforeYesterday,
                    showStackedBarModel = showStackedBarModel,
                    onAction = onAction,
                )
            }

            // The whole events section is one lazy item, so its entries are composed together
            // rather than one by one as they scroll into view.
            item {
                EventsSection(report = report, onAction = onAction, modifier = Modifier)
            }
        }
    }
}

@UiComponent
@Composable
private fun DateSelector(
    date: LocalDate,
    onDateChanged: (LocalDate) -> Unit,
    minDate: LocalDate,
    maxDate: LocalDate,
    showEarlier: Boolean,
    showLater: Boolean,
) {
    // remember keeps the open flag across recompositions only; it is not saved across
    // configuration changes, so a rotation closes the dialog.
    var isPickerOpen by remember { mutableStateOf(false) }

    if (isPickerOpen) {
        // The picker's bounds are midnight of minDate and maxDate in epoch millis, and it opens on
        // midnight of the shown date in the system zone; a chosen date goes straight to
        // onDateChanged and hideDialog clears the open flag.
        DexDatePicker(
            hideDialog = { isPickerOpen = false },
            onDateSelected = { onDateChanged(it) },
            minDateInEpochMillis = minDate.atStartOfDay().toEpochMillis(),
            maxDateInEpochMillis = maxDate.atStartOfDay().toEpochMillis(),
            showCancelButton = true,
            cancelButtonType = DexButtonType.Link,
            onCancel = {},
            initialDate =
                Date.from(
                    date.atStartOfDay(
                        ZoneId.systemDefault(),
                    ).toInstant(),
                ),
        )
    }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(DexPolarisUITheme.colorScheme.backgroundSecondary)
                .padding(DexPolarisUITheme.spacing.medium)
                .setTagAndId(""),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Steps back one day through LocalDate.minusDays, which handles month and year boundaries;
        // the 250 ms debounce stops a quick double tap from firing two date changes.
        DexIconButton(
            onClick = {
                val yesterday = date.minusDays(1)
                onDateChanged(yesterday)
            },
            iconButtonType = DexButtonType.Secondary,
            iconButtonSize = DexIconButtonSize.Medium,
            icon = R.drawable.icon_chevron_left,
            contentDescription = "",
            debounceInterval = 250L,
            enabled = showEarlier,
        )

        // Shows the current date in medium format and, when tapped, sets the flag that makes the
        // picker above appear on the next recomposition.
        DexButton(
            text = date.formattedMediumDate,
            onClick = {
                isPickerOpen = true
            },
            iconLeading = R.drawable.icon_calendar,
            buttonType = DexButtonType.Secondary,
            buttonSize = DexButtonSize.Small,
            contentDescription = "",
        )
        // Mirror of the back arrow: plusDays(1) asks for the next day, and it is disabled when
        // showLater is false.
        DexIconButton(
            onClick = {
                val tomorrow = date.plusDays(1)
                onDateChanged(tomorrow)
            },
            iconButtonType = DexButtonType.Secondary,
            iconButtonSize = DexIconButtonSize.Medium,
            icon = R.drawable.icon_chevron_right,
            contentDescription = "",
            debounceInterval = 250L,
            enabled = showLater,
        )
    }
}

@Composable
private fun EmptyEventsText() {
    // Centered, bordered notice shown only when the report has no glucose data.
    Text(
        text = stringResId(EmptyReportText),
        style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
        textAlign = TextAlign.Center,
        modifier =
            Modifier
                .fillMaxWidth()
                .border(
                    DexPolarisUITheme.shapes.borderDefault,
                    DexPolarisUITheme.colorScheme.borderPrimary,
                    RoundedCornerShape(DexPolarisUITheme.shapes.radius40),
                )
                .padding(DexPolarisUITheme.spacing.large),
    )
}

@Composable
private fun EventsSection(
    report: ReportModel,
    onAction: (DailyReportsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        DexSectionHeader(
            text = stringResId(EventsHeaderText),
            headerType = HeaderType.Secondary,
        )
        // Emptiness is checked on entries, but rendering below uses nonAggregatedEntries and
        // aggregatedEntries, so the no-events card depends only on entries.
        if (report.entries.isEmpty()) {
            DexNoEventsCard(
                text = stringResId(NoEventsText),
            )
        } else {
            // Resolved from Koin inside composition, and only in the branch that draws events,
            // then passed to each displayed event.
            val getNovoMedicationDisplayNameLocalizationUseCase =
                koinInject<GetNovoMedicationDisplayNameLocalizationUseCase>()

            // The regex strip and lowercasing use Locale.ROOT so the tag does not change with the
            // device language; a class with no simple name, such as an anonymous one, gets an
            // empty name through the elvis fallback.
            report.nonAggregatedEntries.forEach { entry ->
                // Test tag built from the event's class name
                val eventName =
                    entry.event::class.simpleName
                        ?.replace(EventTestTags.nameRegex, "")
                        ?.lowercase(Locale.ROOT)
                        ?: ""
                // Every entry is drawn with isLastItem set to false, its image URI is looked up
                // with the current context, and a tap sends EventClicked carrying the whole entry.
                ShowDisplayedEvent(
                    event = entry.event,
                    displayText = entry.displayText,
                    showEventDetails = report.showEventDetails,
                    eventsConfig = LocalAppConfig.current.events,
                    eventSettings = report.eventSettings,
                    imageUri = getEventUri(LocalContext.current, entry.event),
                    testTag = "" + eventName + "",
                    isLastItem = false,
                    onClick = { onAction(DailyReportsAction.EventClicked(entry)) },
                    getNovoMedicationDisplayNameLocalizationUseCase = getNovoMedicationDisplayNameLocalizationUseCase,
                )
            }

            // Aggregated activity cards follow the individual events and are skipped entirely when
            // there are none.
            if (report.aggregatedEntries.isNotEmpty()) {
                AggregatedActivityEventCards(
                    entries = report.aggregatedEntries,
                    LocalAppConfig.current.events,
                    "",
                    true,
                )
            }
        }
    }
}

/**
 * Checks are made against the device's current date: today's date gives the Today string, the day
 * before gives Yesterday, and any other day gives its full weekday name in the default locale, so
 * a date three days back shows a name such as "Monday".
 */
@Suppress("MagicNumber")
@Composable
private fun LocalDate.buildHeader(): String =
    when {
        this == LocalDate.now() -> stringResId(TodayText)
        this == LocalDate.now().minusDays(1) -> stringResId(YesterdayText)
        else -> {
            // e.g. "Thursday"
            dayOfWeek.getDisplayName(
                TextStyle.FULL,
                Locale.getDefault(),
            )
        }
    }
