/*
 * Draws the event readout strip for the trend graph's selected grid line. EventsReadout merges the
 * capsule, band and bar groups of that grid line into one map keyed by group index, then hands
 * each group to ReadoutGroup in ascending key order. ReadoutGroup drops groups whose lane is
 * switched off, works out a group maximum, and either folds the group into one aggregated
 * UserEvent or draws every event in timestamp order. Each readout goes through SingleReadOut,
 * which puts a ReadoutTitle (with a count badge for merged events) above either a BarReadout or a
 * CapsuleReadout.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.CapsuleStyle
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventDisplayType
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.EventValueAggregation
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.preview.showBorder
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENTS_READOUT_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_READOUT_CAPSULE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_READOUT_ICON_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_READOUT_SPACING
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.EVENT_READOUT_TITLE_HEIGHT
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.PLOT_MARKER_BUBBLE_CORNER_RADIUS
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getAggregatedValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.testIdEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.testIdReadoutDescriptionLabel
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Composable for drawing BAR type event readout label.
 *
 * @param event user event data to be displayed in the readout.
 * @param groupMax value of the tallest bar in group.
 * @param trendGraphUIState [TrendGraphUIState] containing the current [TrendGraphSettings] fot the trend graph.
 *
 */
@MarkerAnnotation
@Composable
fun BarReadout(
    event: UserEvent,
    groupMax: Double,
    trendGraphUIState: TrendGraphUIState
) {
    // The painter is resolved from the style's nullIcon and passed unchanged into EventBar along
    // with the group maximum.
    val eventIconPainter = getEventIconPainter(event.style.nullIcon)

    Row(
        modifier = Modifier
            .height(EVENT_READOUT_CAPSULE_HEIGHT)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // groupMax comes from ReadoutGroup, so it is either the largest positive value in the
        // group or 1.0 when no value is positive.
        EventBar(
            event = event,
            height = EVENT_READOUT_CAPSULE_HEIGHT,
            groupMax = groupMax,
            iconPainter = eventIconPainter,
            testId = event.testIdEvent(trendGraphUIState, true),
            trendGraphUIState = trendGraphUIState
        )

        Text(
            text = event.toReadoutString(event),
            modifier = Modifier
                .padding(start = 4.dp)
                .wrapContentSize()
                .setTagAndId(
                    event.testIdReadoutDescriptionLabel()
                )
                .semantics {
                    // Accessibility reads the event title here, not the formatted readout string
                    // that is shown on screen.
                    contentDescription = event.title
                },
            style = if (event.count > 1) {
                // ReadoutGroup sets count to the group size when it merges events, so a merged bar
                // readout built from e.g. 3 events uses the smaller description style, while a
                // single event uses the normal one.
                trendGraphUIState.trendGraphSettings.theme.readoutDescriptionSmallTextStyle
            } else {
                trendGraphUIState.trendGraphSettings.theme.readoutDescriptionTextStyle
            }
        )
    }
}

/**
 * Composable for drawing readout labels of CAPSULE type events.
 *
 * @param event user event data to be displayed in the readout.
 * @param trendGraphUIState [TrendGraphUIState] containing the current [TrendGraphSettings] fot the trend graph.
 *
 */
@MarkerAnnotation
@Composable
fun CapsuleReadout(
    event: UserEvent,
    trendGraphUIState: TrendGraphUIState
) {
    // A half-height corner radius gives fully rounded ends; for example, a 24.dp capsule gets
    // 12.dp corners. Every other capsule style uses the shared marker bubble radius.
    val eventCapsuleShape = if (event.style.capsuleStyle == CapsuleStyle.Circle) {
        RoundedCornerShape(EVENT_READOUT_CAPSULE_HEIGHT / 2)
    } else {
        RoundedCornerShape(PLOT_MARKER_BUBBLE_CORNER_RADIUS)
    }

    // Clip comes before background so the fill follows the rounded shape, and the padding comes
    // after the background so the icons and text sit half an icon height inside the coloured area
    // on each side.
    Row(
        modifier = Modifier
            .clip(eventCapsuleShape)
            .background(event.style.fillColor)
            .height(EVENT_READOUT_CAPSULE_HEIGHT)
            .padding(
                start = EVENT_READOUT_ICON_HEIGHT / 2,
                end = EVENT_READOUT_ICON_HEIGHT / 2
            )
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val primaryIcon = event.style.icon
        // Only a positive resource id is drawn; zero or a negative id means no primary icon.
        if (primaryIcon > 0) {
            // The icon is tinted with the theme background colour, so its own colours are replaced
            // by that single colour on top of the capsule fill.
            Image(
                painter = painterResource(primaryIcon),
                contentDescription = event.title,
                modifier = Modifier
                    .size(EVENT_READOUT_ICON_HEIGHT)
                    .setTagAndId(
                        "id_trend_graph_primary_readout_icon"
                    ),
                colorFilter = ColorFilter.tint(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
            )
        }

        val secondaryIcon: Int = event.style.iconSecondary
        if (secondaryIcon > 0) {
            // A 1.dp vertical divider in the background colour, padded half an icon height on each
            // side, separates the two icons. It is drawn whenever a secondary icon exists, even if
            // there is no primary icon.
            Spacer(
                Modifier
                    .padding(
                        start = EVENT_READOUT_ICON_HEIGHT / 2,
                        end =  EVENT_READOUT_ICON_HEIGHT / 2
                    )
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
            )
            Image(
                painter = painterResource(secondaryIcon),
                contentDescription = event.title,
                modifier = Modifier
                    .size(EVENT_READOUT_ICON_HEIGHT)
                    .setTagAndId(
                        "id_trend_graph_secondary_readout_icon"
                    ),
                colorFilter = ColorFilter.tint(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
            )
        }

        // maxLines = 1 keeps the capsule at a single line of text; it uses the event icon text
        // style rather than the readout description styles used by bars.
        Text(
            text = event.toReadoutString(event),
            modifier = Modifier
                .padding(start = 2.dp)
                .wrapContentSize()
                .setTagAndId(
                    event.testIdReadoutDescriptionLabel()
                ),
            maxLines = 1,
            style = trendGraphUIState.trendGraphSettings.theme.eventIconTextStyle,
        )
    }
}

/**
 * Composable for top-level drawing of event readout labels.
 *
 * @param trendGraphUIState [TrendGraphUIState] containing the current [TrendGraphSettings] fot the trend graph.
 *
 */
@MarkerAnnotation
@Composable
fun EventsReadout(
    trendGraphUIState: TrendGraphUIState
) {

    // Nothing is composed when the event lane is hidden, even if a grid line is selected.
    if (!trendGraphUIState.trendGraphSettings.isEventLaneVisible) return
    // With no selected grid line there are no events to read out, so the readout stays empty.
    val sgv = trendGraphUIState.selectedGridLine ?: return

    Box(
        modifier = Modifier
            .fillMaxSize()
            .showBorder(trendGraphUIState),
        contentAlignment = Alignment.TopStart
    ){
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // putAll overwrites on equal keys, so the later maps win: if key 2 exists in both the
            // capsule map and the bar map, only the bar group for key 2 is drawn.
            val groupMap = mutableMapOf<Int, List<UserEvent>>()
            groupMap.putAll(sgv.eventsGroup.capsuleGroupMap)
            groupMap.putAll(sgv.eventsGroup.bandGroupMpa)
            groupMap.putAll(sgv.eventsGroup.barGroupMap)

            // Sorting the keys fixes the left-to-right order of groups. orEmpty turns a missing
            // entry into an empty list, which ReadoutGroup ignores.
            groupMap.keys.sorted().forEach { key ->
                val group = groupMap[key].orEmpty()
                ReadoutGroup(
                    events = group,
                    trendGraphUIState = trendGraphUIState
                )
            }
        }
    }
}

/**
 * Composable for drawing grouped readout labels.
 *
 * @param events list of grouped [UserEvent]'s.
 * @param trendGraphUIState [TrendGraphUIState] containing the current [TrendGraphSettings] fot the trend graph.
 *
 */
@MarkerAnnotation
@Composable
fun ReadoutGroup(
    events: List<UserEvent>,
    trendGraphUIState: TrendGraphUIState
) {
    // An empty group draws nothing, not even the trailing spacer.
    if (events.isEmpty()) return

    // The first event's display type decides the type of the whole group. The group is drawn only
    // if the lane for that type is enabled in the settings.
    if (
        (
                events.first().style.displayType == EventDisplayType.Bar
                && trendGraphUIState.trendGraphSettings.showBarEventLane
                )
        ||
        (
                events.first().style.displayType == EventDisplayType.Capsule
                && trendGraphUIState.trendGraphSettings.showCapsuleEventLane
            )
        ||
        (
                events.first().style.displayType == EventDisplayType.Band
                && trendGraphUIState.trendGraphSettings.showBandEventLane
            )
    ) {
        // Null values count as 0.0. For example, values [null, 3.5, 2.0] give 3.5, while [null,
        // 0.0] give 0.0, which fails the positive check and falls back to 1.0.
        val groupMax =
            events
                .maxOfOrNull {
                    it.value ?: 0.0
                }
                ?.takeIf { it > 0.0 } ?: 1.0

        // Band groups never merge, and groups with aggregation None never merge. Sum groups merge
        // only when combineInReadout is set, and any other aggregation mode always merges. For
        // example, a Sum group with combineInReadout false is drawn event by event.
        if (events.first().style.displayType != EventDisplayType.Band
            && events.first().valueAggregation != EventValueAggregation.None
            && (
                    events.first().valueAggregation != EventValueAggregation.Sum
                    || events.first().combineInReadout
                )
        ) {
            // The combined value is computed by getAggregatedValue over the whole list.
            val aggregatedValue = events.getAggregatedValue()
            // The merged event takes its timestamp from the last list element, which is not sorted
            // here, and takes its title, style, type and formatter from the first. Its count is
            // the group size, which makes ReadoutTitle show a badge, and its aggregation is set to
            // None.
            val aggregatedEvent = UserEvent(
                timeStamp = events.last().timeStamp,
                title = events.first().title,
                value = aggregatedValue,
                style = events.first().style,
                eventType = events.first().eventType,
                count = events.size,
                valueAggregation = EventValueAggregation.None,
                toReadoutString = events.first().toReadoutString
            )
            // A merged group produces exactly one readout followed by one spacer.
            SingleReadOut(aggregatedEvent, groupMax, trendGraphUIState)
            Spacer(Modifier.width(EVENT_READOUT_SPACING))
        } else {
            // Unmerged events are drawn in ascending timestamp order, and every readout is
            // followed by a spacer, including the last one.
            events.sortedBy { it.timeStamp }.forEach { event ->
                SingleReadOut(event, groupMax, trendGraphUIState)
                Spacer(Modifier.width(EVENT_READOUT_SPACING))
            }
        }
    }
}

/**
 * Composable for drawing the readout title and, for grouped events, the event count badge.
 *
 * @param event user event data to be displayed in the readout.
 * @param trendGraphUIState [TrendGraphUIState] containing the current [TrendGraphSettings] fot the trend graph.
 *
 */
@MarkerAnnotation
@Composable
fun ReadoutTitle(
    event: UserEvent,
    trendGraphUIState: TrendGraphUIState
) {
    Row(
        modifier = Modifier
            .height(EVENT_READOUT_TITLE_HEIGHT)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The raw title is passed through the settings handler onReadoutTitle, and the handler's
        // result is what is displayed.
        Text(
            text = trendGraphUIState.trendGraphSettings.handlers.onReadoutTitle(event.title),
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .setTagAndId(
                    "id_trendgraph_landscape_lbl_readout_title"
                ),
            style = trendGraphUIState.trendGraphSettings.theme.readoutTitleTextStyle.removeInnerPadding()
        )

        // The badge appears only for count above 1, so a single event shows the title alone.
        if (event.count > 1) {
            Spacer(Modifier.width(4.dp))
            // Clipping to a half-height radius on a square of title height makes the badge a
            // circle whose diameter matches the title row.
            Box(
                modifier = Modifier
                    .setTagAndId(
                        "id_trendgraph_landscape_readout_multiple_event_label"
                    )
                    .clip(RoundedCornerShape(EVENT_READOUT_TITLE_HEIGHT / 2))
                    .size(EVENT_READOUT_TITLE_HEIGHT)
                    .background(DexPolarisUITheme.colorScheme.iconSecondary),
                contentAlignment = Alignment.Center
            ){
                // The badge shows the raw event count, e.g. "3" for a group of three merged
                // events.
                Text(
                    text = "${event.count}",
                    textAlign = TextAlign.Center,
                    style = trendGraphUIState.trendGraphSettings.theme.readoutTitleBadgeTextStyle.removeInnerPadding()
                )
            }
        }
    }
}

/**
 * Composable for drawing single event readout labels.
 *
 * @param event [UserEvent] to be displayed in the readout.
 * @param groupMax largest value of this event in all of its group. e.g. largets bar in bar chart
 * @param trendGraphUIState [TrendGraphUIState] containing the current [TrendGraphSettings] fot the trend graph.
 *
 */
@MarkerAnnotation
@Composable
fun SingleReadOut(
    event: UserEvent,
    groupMax: Double,
    trendGraphUIState: TrendGraphUIState
) {
    // The fixed column height lets every readout in the strip line up at the same height whether
    // or not it has a badge.
    Column(
        modifier = Modifier
            .height(EVENTS_READOUT_HEIGHT)
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReadoutTitle(event, trendGraphUIState)

        // The weighted spacer takes up the leftover height, which keeps the title at the top and
        // pushes the bar or capsule row to the bottom of the column.
        Spacer(Modifier.weight(1f))

        // Only Bar events get the bar layout; Capsule and Band events both fall through to the
        // capsule layout.
        if (event.style.displayType == EventDisplayType.Bar) {
            BarReadout(event, groupMax, trendGraphUIState)
        } else {
            CapsuleReadout(event, trendGraphUIState)
        }
    }
}
