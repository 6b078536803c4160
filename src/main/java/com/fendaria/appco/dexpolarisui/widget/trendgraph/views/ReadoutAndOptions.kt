/*
 * Draws the strip above the trend graph, and its contents depend on whether the scrubbing bubble
 * is showing and on the orientation. Normally a row holds the duration selector, with a rotate
 * button before it in landscape or an options button after it in portrait. While scrubbing,
 * landscape shows EventsReadout in that space and portrait shows an empty box. Picking a duration
 * writes graphDuration on the shared settings first and only then calls
 * handlers.onGraphDurationChange. The preview builds default settings and a UI state so the strip
 * can be rendered alone.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexSelector
import com.fendaria.appco.dexpolarisui.widget.DexSelectorContentDescriptionStringCollection
import com.fendaria.appco.dexpolarisui.widget.SelectableItem
import com.fendaria.appco.dexpolarisui.widget.SelectorSize
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.preview.showBorder
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.rememberTrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.rememberTrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DURATION_OPTION_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.DURATION_OPTION_PADDING
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENTS_READOUT_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.FORCE_PORTRAIT_BUTTON_SIZE
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.FORCE_PORTRAIT_BUTTON_SPACE
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.GRAPH_TOP_PADDING
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

import java.util.Locale

/**
 * Preview only: it wraps the strip in the theme inside a vertically scrolling column on the
 * secondary background colour.
 */
@MarkerAnnotation
@Composable
@Preview(showBackground = true)
fun PreviewTimeAndOption() {
    val settings = rememberTrendGraphSettingsState()
    // The empty list and a remembered coroutine scope are enough to build a UI state for the
    // preview.
    val uiState = rememberTrendGraphUIState(settings, listOf(), coroutineScope = rememberCoroutineScope())
    DexPolarisUITheme {
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .background(DexPolarisUITheme.colorScheme.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ReadoutAndOptions(uiState)
        }
    }
}


@MarkerAnnotation
@Composable
fun ReadoutAndOptions(trendGraphUIState: TrendGraphUIState) {

    // Height is applied before padding, so the top padding takes GRAPH_TOP_PADDING out of the
    // height. That leaves the content exactly DURATION_OPTION_HEIGHT in portrait or
    // EVENTS_READOUT_HEIGHT in landscape. Bottom padding is zero, so nothing more is taken away.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                GRAPH_TOP_PADDING + if (trendGraphUIState.trendGraphSettings.isPortrait) {
                    DURATION_OPTION_HEIGHT
                } else {
                    EVENTS_READOUT_HEIGHT
                }
            )
            .padding(start = DURATION_OPTION_PADDING, top = GRAPH_TOP_PADDING, end = DURATION_OPTION_PADDING, bottom = 0.dp)
            .showBorder(trendGraphUIState),
        contentAlignment = Alignment.TopStart

    ) {
        // The theme is read once here and supplies the icon and background colours for both icon
        // buttons.
        val theme = trendGraphUIState.trendGraphSettings.theme

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // showScrubbingBubble picks the whole layout: the controls when it is false, the
            // readout branch when it is true.
            if (!trendGraphUIState.showScrubbingBubble()) {
                // The rotate button appears only when the graph is not in portrait, so it is
                // hidden whenever the options button is present.
                if (!trendGraphUIState.trendGraphSettings.isPortrait) {

                    // Force portrait button
                    IconButton(
                        onClick = {
                            DelayClick.debounceClicks(trendGraphUIState.trendGraphSettings.debounceInterval) {
                                // The handler runs inside DelayClick.debounceClicks with the
                                // settings' debounceInterval rather than directly from onClick.
                                trendGraphUIState.trendGraphSettings.handlers.onClickForcePortrait()
                            }
                        },
                        modifier = Modifier
                            .setTagAndId("id_trendgraph_btn_force_rotate")
                            .clip(CircleShape)
                            .background(theme.iconBackgroundColor)
                            .size(FORCE_PORTRAIT_BUTTON_SIZE)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ico_rotate),
                            contentDescription = trendGraphUIState.trendGraphSettings.strings.accRotateDisplay,
                            tint = theme.iconColor
                        )
                    }


                    // Sets a fixed gap between the rotate button and the selector, and it exists
                    // only in landscape.
                    Spacer(modifier = Modifier.width(FORCE_PORTRAIT_BUTTON_SPACE))
                }

                // Builds one item per GraphDuration entry, in declaration order. The item's value
                // is the entry's time, and its label is that number formatted with the default
                // locale followed by the hours string. For example, time 3 gives "3 " plus the
                // hours string. The test tag uses the entry's name.
                val selectorOptions = GraphDuration.entries.map { timeItem ->
                    SelectableItem(
                        value = timeItem.time,
                        label = java.lang.String.format(
                            Locale.getDefault(),
                            "%d ${trendGraphUIState.trendGraphSettings.strings.hours}",
                            timeItem.time
                        ),
                        tag = "id_trendgraph_btn_hours_${timeItem.name}"
                    )
                }
                // The current graphDuration is found by comparing time. Since graphDuration is an
                // entry itself, a match exists, and if two entries share a time the first one is
                // selected.
                val selectedIndex =
                    selectorOptions.indexOfFirst { it.value == trendGraphUIState.trendGraphSettings.graphDuration.time }

                // The selector's accessibility description comes from the handler, which is given
                // the whole UI state.
                DexSelector(
                    items = selectorOptions,
                    size = SelectorSize.Small,
                    selectedIndex = selectedIndex,
                    debounceInterval = trendGraphUIState.trendGraphSettings.debounceInterval,
                    onValueChange = { newValue ->
                        with(trendGraphUIState.trendGraphSettings) {
                            // Maps the chosen time back to its entry with first. The value always
                            // comes from selectorOptions, so a match exists. A duplicate time
                            // would resolve to the first entry with that time.
                            graphDuration =
                                GraphDuration.entries.first { it.time == newValue }
                            // Runs after the assignment above, so the handler reads the new
                            // duration from the settings.
                            handlers.onGraphDurationChange(trendGraphUIState)
                        }
                    },
                    contentDescriptions = DexSelectorContentDescriptionStringCollection(
                        contentDescription = trendGraphUIState.trendGraphSettings.handlers.accessibilityReadoutTimeRangeSelector(trendGraphUIState)
                    ),
                    tag = "id_trendgraph_range_selector"
                )

                // The weighted spacer takes the leftover width, which pushes the options button to
                // the far end of the row.
                Spacer(Modifier.weight(1f))

                if (trendGraphUIState.trendGraphSettings.isPortrait) {
                // The box exposes a single focusable node with the Button role and the accSettings
                // description. Screen readers reach the options control through this node.
                Box(modifier = Modifier
                    .semantics {
                        role = Role.Button
                        contentDescription =
                            trendGraphUIState.trendGraphSettings.strings.accSettings
                    } // through accessibility option is upper right
                    .focusable()
                ) {
                    // This repeats the portrait check of the enclosing branch, so inside it the
                    // button is always shown.
                    if (trendGraphUIState.trendGraphSettings.isPortrait) {
                        IconButton(
                            onClick = {
                                DelayClick.debounceClicks(trendGraphUIState.trendGraphSettings.debounceInterval) {
                                    // Debounced in the same way as the rotate button, using the
                                    // same interval from the settings.
                                    trendGraphUIState.trendGraphSettings.handlers.onClickOption()
                                }
                            },
                            modifier = Modifier
                                .setTagAndId("id_trendgraph_btn_more")
                                .clip(CircleShape)
                                .background(theme.iconBackgroundColor)
                                .size(DURATION_OPTION_HEIGHT)
                        ) {
                            // The icon has a null description and cleared semantics so it adds
                            // nothing to the description the wrapping box already provides. It is
                            // drawn at 16dp inside a circular button DURATION_OPTION_HEIGHT
                            // across.
                            Icon(
                                painter = painterResource(R.drawable.ico_dots_horizontal),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .clearAndSetSemantics { },
                                tint = theme.iconColor
                            )
                        }
                    }
                }
                }
            }
            else {
                // During scrubbing in portrait, an empty box fills the strip, so it keeps its
                // height but draws nothing.
                if (trendGraphUIState.trendGraphSettings.isPortrait) {
                    Box(modifier = Modifier.fillMaxSize())
                }
                else
                {
                    // During scrubbing in landscape, the strip shows the events readout, and
                    // EVENTS_READOUT_HEIGHT sizes the strip for it.
                    EventsReadout(trendGraphUIState)
                }
            }
        }
    }
}
