/*
 * Renders a titled list of event types as tappable rows, followed by a Health Connect section.
 * Each entry of eventTypes is matched to a label, subtitle and icon; entries with no match get no
 * row. Tapping a row passes that entry to onEventTypeClick. The section below receives the current
 * filter state and a copy of the configuration with sync status turned off.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.IconColors
import com.fendaria.appco.dexpolarisui.widget.DexList
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

/**
 * Holds everything Content reads: the strings, the event types in display order, display options,
 * callbacks, and the filter and Health Connect configuration used by the section.
 */
class EventTypeListContent(
    private val strings: ConnectionStrings,
    private val eventTypes: List<DisplayableEventType>,
    private val options: CardDisplayOptions,
    private val onSyncToggle: (Boolean) -> Unit,
    private val onEventTypeClick: (DisplayableEventType) -> Unit,
    private val filterState: FilterState,
    private val config: HealthConnectConfig,
    private val onFilterChange: (FilterState) -> Unit,
) {
    /**
     * Emits the title first, then one row per matched event type in list order, then the section,
     * all in the caller's layout.
     */
    @Composable
    fun Content() {
        // Running inside DexPolarisUITheme makes spacing and typography available as receiver
        // members for the title, the padding and the section column.
        DexPolarisUITheme.run {
            // Kept across recompositions and raised by 1000 on each row click.
            var pressed by remember { mutableLongStateOf(0L) }
            // The title is padded by spacing.xxLarge and styled as bold primary title3 text.
            DexText(
                text = strings.title,
                modifier = Modifier.padding(spacing.xxLarge),
                style = typography.title3.bold.textPrimary,
                testTag = "",
            )

            // One row is built for each entry, so a type listed twice gives two identical rows
            // with the same testTag.
            eventTypes.forEach { type ->
                val meta = when (type) {
                    // Each branch pairs a type with its title, its subtitle and its icon.
                    DisplayableEventType.BLOOD_GLUCOSE -> EventTypeMetadata(
                        strings.bloodGlucoseLabels.title,
                        strings.bloodGlucoseDetails.subtitle,
                        EventIcons.bloodGlucose,
                    )
                    // The insulin subtitle depends on options: when insulinVariantEnabled is true,
                    // variantSubtitle is shown, otherwise the plain subtitle.
                    DisplayableEventType.INSULIN_MANUAL_DOSE -> EventTypeMetadata(
                        strings.insulinLabels.title,
                        if (options.insulinVariantEnabled) strings.insulinDetails.variantSubtitle else strings.insulinDetails.subtitle,
                        EventIcons.insulin,
                    )
                    // Nutrition and sleep read flat title and subtitle strings rather than
                    // separate label and detail groups.
                    DisplayableEventType.NUTRITION -> EventTypeMetadata(
                        strings.nutritionTitle,
                        strings.nutritionSubtitle,
                        EventIcons.nutrition,
                    )
                    DisplayableEventType.NOTE -> EventTypeMetadata(
                        strings.noteLabels.title,
                        strings.noteDetails.subtitle,
                        EventIcons.note,
                    )
                    DisplayableEventType.MEDICATION -> EventTypeMetadata(
                        strings.medicationLabels.title,
                        strings.medicationDetails.subtitle,
                        EventIcons.medication,
                    )
                    DisplayableEventType.WORKOUT_ACTIVITY -> EventTypeMetadata(
                        strings.workoutLabels.title,
                        strings.workoutDetails.subtitle,
                        EventIcons.workout,
                    )
                    DisplayableEventType.FASTING_GLUCOSE -> EventTypeMetadata(
                        strings.fastingGlucoseLabels.title,
                        strings.fastingGlucoseDetails.subtitle,
                        EventIcons.fastingGlucose,
                    )
                    DisplayableEventType.SLEEP -> EventTypeMetadata(
                        strings.sleepTitle,
                        strings.sleepSubtitle,
                        EventIcons.sleep,
                    )
                    else -> null
                }

                // A type outside the eight handled cases leaves meta null, so no row is drawn for
                // it.
                meta?.let {
                    // The row puts the title, subtitle and icon on the start side and a
                    // tertiary-colored caret on the end side, and uses the string form of the type
                    // as its testTag.
                    DexList(
                        start = StartListData.DefaultStartList(
                            title = it.label,
                            supportText = it.subtitle,
                            startIconData = DexIconData(icon = it.icon),
                        ),
                        end = EndListData.DefaultEndList(
                            endIconData = DexIconData(
                                icon = EventIcons.caretRight,
                                iconColor = IconColors.TERTIARY
                            )
                        ),
                        onClick = {
                            pressed += 1000L
                            onEventTypeClick(type)
                        },
                        testTag = "" + type
                    )
                }
            }

            // The section sits in a column padded by spacing.large, with its content aligned to
            // the top start.
            Column(
                modifier = Modifier.padding(spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The section always receives syncStatusEnabled set to false, whatever the
                // supplied config holds, while its other settings are copied unchanged.
                HealthConnectSection(
                    strings = strings.collection,
                    filterState = filterState,
                    config = config.copy(syncStatusEnabled = false),
                    onFilterChange = { onFilterChange(filterState) },
                )
            }
        }
    }
}
