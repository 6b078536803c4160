/*
 * Draws the event readout strip for the grid line currently selected in the trend graph.
 * EventsReadout merges the selected grid line's capsule, band and bar group maps into one map
 * keyed by group index, then hands each group to ReadoutGroup in ascending key order. ReadoutGroup
 * drops groups whose lane is switched off, shows band events one by one in time order, and folds
 * any other group into a single synthetic UserEvent. SingleReadOut stacks a title row above either
 * a bar readout or a capsule readout, all styled from the theme in the trend graph settings.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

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

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.CapsuleStyle
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventDisplayType
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.EventValueAggregation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.showBorder
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENTS_READOUT_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_READOUT_CAPSULE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_READOUT_ICON_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_READOUT_SPACING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_READOUT_TITLE_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.PLOT_MARKER_BUBBLE_CORNER_RADIUS
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getAggregatedValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.testIdEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.testIdReadoutDescriptionLabel
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@MarkerAnnotation
@Composable
internal fun EventsReadout(
    trendGraphUIState: TrendGraphUIState,
) {
    // Nothing is composed when the event lane is hidden or when no grid line is selected.
    if (trendGraphUIState.trendGraphSettings.isEventLaneVisible) {
        trendGraphUIState.selectedGridLine?.let { selectedGrid ->
            Box(
                modifier = Modifier.fillMaxSize().showBorder(trendGraphUIState),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // putAll runs in a fixed order, so a later map wins on a shared key. If the
                    // capsule and bar maps both hold key 2, only the bar group is kept for that
                    // index and the capsule group is not shown.
                    val eventGroups = mutableMapOf<Int, List<UserEvent>>().apply {
                        putAll(selectedGrid.eventsGroup.capsuleGroupMap)
                        putAll(selectedGrid.eventsGroup.bandGroupMpa)
                        putAll(selectedGrid.eventsGroup.barGroupMap)
                    }
                    // Sorting the keys fixes the left-to-right order whatever the map's iteration
                    // order is, so keys {3, 0, 1} render as groups 0, 1, 3.
                    eventGroups.keys.sorted().forEach { groupIndex ->
                        val events = eventGroups[groupIndex] ?: listOf()
                        ReadoutGroup(events, trendGraphUIState)
                    }
                }
            }
        }
    }
}

@MarkerAnnotation
@Composable
internal fun ReadoutGroup(events: List<UserEvent>, trendGraphUIState: TrendGraphUIState) {
    // Only the first event's display type is checked, so every event in a group is treated as that
    // type. An empty group, or a type whose lane flag is off, composes nothing.
    if (events.isNotEmpty() && ((events.first().style.displayType == EventDisplayType.Bar && trendGraphUIState.trendGraphSettings.showBarEventLane) ||
            (events.first().style.displayType == EventDisplayType.Capsule && trendGraphUIState.trendGraphSettings.showCapsuleEventLane) ||
            (events.first().style.displayType == EventDisplayType.Band && trendGraphUIState.trendGraphSettings.showBandEventLane))
    ) {
        val isBandEvent = events.first().style.displayType == EventDisplayType.Band
        // Band events get one readout each; other types are merged into a single readout
        if (isBandEvent) {
            // Band events are ordered oldest first, and each readout is followed by its own
            // spacer.
            val sortedEvents = events.sortedBy { it.timeStamp }
            sortedEvents.forEach { event ->
                SingleReadOut(event, trendGraphUIState)
                Spacer(
                    modifier = Modifier
                        .width(EVENT_READOUT_SPACING)
                )
            }
        } else {
            // The merged event takes its id, style, title and formatter from the first event and
            // its timestamp from the last, so the list order matters. Its value comes from
            // getAggregatedValue and its count is the group size. For example, three bar events
            // give count 3, which shows a "3" badge in ReadoutTitle and switches BarReadout to the
            // small text style.
            val event = UserEvent(
                id = events.first().id,
                timeStamp = events.last().timeStamp,
                value = events.getAggregatedValue(),
                style = events.first().style,
                title = events.first().title,
                count = events.size,
                visualAggregationType = EventValueAggregation.None,
                toReadoutString = events.first().toReadoutString,
            )
            SingleReadOut(event, trendGraphUIState)
            Spacer(
                modifier = Modifier
                    .width(EVENT_READOUT_SPACING)
            )
        }
    }
}

@MarkerAnnotation
@Composable
internal fun SingleReadOut(event: UserEvent, trendGraphUIState: TrendGraphUIState) {
    // The column has a fixed height, and the weighted spacer takes up whatever room is left. This
    // keeps the title at the top and the readout at the bottom edge, whatever height each one has.
    Column(
        modifier = Modifier
            .height(EVENTS_READOUT_HEIGHT)
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReadoutTitle(event = event, trendGraphUIState)
        Spacer(modifier = Modifier.weight(1f))
        // Every type other than Bar, Band included, is drawn as a capsule.
        if (event.style.displayType == EventDisplayType.Bar) {
            BarReadout(event, trendGraphUIState)
        } else {
            CapsuleReadout(event, trendGraphUIState)
        }
    }
}

@MarkerAnnotation
@Composable
internal fun ReadoutTitle(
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

        // The raw title is passed through the settings' onReadoutTitle handler before it is shown.
        Text(
            text = trendGraphUIState.trendGraphSettings.handlers.onReadoutTitle(event.title),
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .setTagAndId("id_trendgraph_landscape_lbl_readout_title"),
            style = trendGraphUIState.trendGraphSettings.theme.readoutTitleTextStyle.removeInnerPadding(),
        )

        // The count badge shows only for events counting more than one, which includes every
        // merged group of two or more.
        if (event.count > 1) {

            Spacer(modifier = Modifier.width(4.dp))

            // A corner radius of half the box's side turns the square badge into a circle. The
            // clip comes before background, so the fill is drawn inside that circle.
            Box(
                modifier = Modifier
                    .setTagAndId("id_trendgraph_landscape_readout_multiple_event_label")
                    .clip(RoundedCornerShape(EVENT_READOUT_TITLE_HEIGHT / 2))
                    .size(EVENT_READOUT_TITLE_HEIGHT)
                    .background(DexPolarisUITheme.colorScheme.iconSecondary),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = event.count.toString(),
                    textAlign = TextAlign.Center,
                    style = trendGraphUIState.trendGraphSettings.theme.readoutTitleBadgeTextStyle.removeInnerPadding()
                )
            }
        }
    }
}

@MarkerAnnotation
@Composable
internal fun BarReadout(
    event: UserEvent,
    trendGraphUIState: TrendGraphUIState
) {
    // The painter comes from the style's nullIcon and is used only by EventBar.
    val eventIconPainter = getEventIconPainter(event.style.nullIcon)
    Row(
        modifier = Modifier
            .height(EVENT_READOUT_CAPSULE_HEIGHT)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null value is drawn as 1.0, so an event without a value still gets a bar of that size.
        EventBar(
            event,
            EVENT_READOUT_CAPSULE_HEIGHT,
            event.value ?: 1.0,
            eventIconPainter,
            testIdEvent(event, trendGraphUIState, true),
            trendGraphUIState
        )
        // The event supplies its own readout text through its toReadoutString function. Screen
        // readers announce the title instead of that text.
        Text(
            text = event.toReadoutString(event),
            modifier = Modifier
                .padding(start = 4.dp)
                .wrapContentSize()
                .setTagAndId(testIdReadoutDescriptionLabel(event))
                .semantics { contentDescription = event.title },
            style = if (event.count > 1) {
                // The smaller style is used for merged readouts, which show an aggregated value
                // beside a badge.
                trendGraphUIState.trendGraphSettings.theme.readoutDescriptionSmallTextStyle
            } else {
                trendGraphUIState.trendGraphSettings.theme.readoutDescriptionTextStyle
            },
        )
    }
}

@MarkerAnnotation
@Composable
internal fun CapsuleReadout(
    event: UserEvent,
    trendGraphUIState: TrendGraphUIState
) {
    // The clip comes before background so the fill takes the capsule shape. The Circle style uses
    // half the capsule height as its radius, which gives fully rounded ends. The padding comes
    // after height, so it insets the content horizontally without changing the fixed height.
    Row(
        modifier = Modifier
            .clip(
                if (event.style.capsuleStyle == CapsuleStyle.Circle) {
                    RoundedCornerShape(EVENT_READOUT_CAPSULE_HEIGHT / 2)
                } else {
                    RoundedCornerShape(PLOT_MARKER_BUBBLE_CORNER_RADIUS)
                }
            )
            .background(event.style.fillColor)
            .height(EVENT_READOUT_CAPSULE_HEIGHT)
            .padding(start = EVENT_READOUT_ICON_HEIGHT / 2f, end = EVENT_READOUT_ICON_HEIGHT / 2f)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val icon = event.style.icon
        // A resource id of zero or below is treated as no icon, so no Image is composed for it.
        if (icon > 0) {
            Image(
                painter = painterResource(icon),
                contentDescription = event.title,
                modifier = Modifier
                    .size(EVENT_READOUT_ICON_HEIGHT, EVENT_READOUT_ICON_HEIGHT)
                    .setTagAndId("id_trend_graph_primary_readout_icon"),
                colorFilter = ColorFilter.tint(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
            )
        }
        val iconSecondary = event.style.iconSecondary
        // The divider and the secondary icon appear only when a positive secondary resource id is
        // set. The divider is 1dp wide, with half an icon height of padding on each side.
        if (iconSecondary > 0) {
            // Vertical divider between the primary and secondary icon
            Spacer(
                modifier = Modifier
                    .padding(start = EVENT_READOUT_ICON_HEIGHT / 2f, end = EVENT_READOUT_ICON_HEIGHT / 2f)
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
            )
            Image(
                painter = painterResource(iconSecondary),
                contentDescription = event.title,
                modifier = Modifier
                    .size(EVENT_READOUT_ICON_HEIGHT, EVENT_READOUT_ICON_HEIGHT)
                    .setTagAndId("id_trend_graph_secondary_readout_icon"),
                colorFilter = ColorFilter.tint(trendGraphUIState.trendGraphSettings.theme.backgroundColor)
            )
        }
        // With maxLines set to 1, the description stays on a single line inside the capsule's
        // fixed height.
        Text(
            text = event.toReadoutString(event),
            modifier = Modifier
                .padding(start = 2.dp)
                .wrapContentSize()
                .setTagAndId(testIdReadoutDescriptionLabel(event)),
            maxLines = 1,
            style = trendGraphUIState.trendGraphSettings.theme.eventIconTextStyle,
        )
    }
}
