/*
 * Renders a scrollable screen section for one displayable event: a header row with a formatted
 * title and a trailing suffix label, followed by the trend-graph option for that event. The class
 * holds the strings, the event, the highlight flag and the settings callback as constructor state,
 * and Content reads them during composition. Settings clicks go up through the passed callback
 * unchanged.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import java.util.Locale

/**
 * Holds fixed inputs for one render; the values are read each time Content is composed, and this
 * class keeps no state of its own between compositions.
 */
class TrendEventContent(
    private val connectionStrings: ConnectionStrings,
    private val displayableEvent: DisplayableEvent,
    private val highlighted: Boolean,
    private val onSettingsClick: (TrendGraphSettingsState) -> Unit
) {


    /**
     * Takes the caller's insets as PaddingValues and applies them on top of the fixed 16dp
     * padding.
     */
    @Composable
    fun Content(values: PaddingValues) {
        // Background comes before both paddings, so the padded area and the insets are painted
        // with the secondary surface color. The 16dp and the insets add together rather than
        // replacing each other.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(DexPolarisUITheme.colorScheme.surfaceSecondary)
                .fillMaxSize()
                .wrapContentHeight()
                .padding(16.dp)
                .padding(values),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            val textStyle = DexPolarisUITheme.typography.title3.medium.textPrimary
            // Both texts share one full-width Box, with the header placed at the center start and
            // the suffix at the center end, so they sit vertically centered on the same line.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                // HEADER Text
                DexText(
                    text = stringResource(
                        id = connectionStrings.titleResId,
                        EventDisplayDispatcher.getEventDisplayName(
                            displayableEvent,
                            connectionStrings
                        ).lowercase(Locale.ROOT)
                    ),
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    fontSize = textStyle.fontSize,
                    fontWeight = textStyle.fontWeight,
                    fontFamily = textStyle.fontFamily,
                    letterSpacing = textStyle.letterSpacing,
                    lineHeight = textStyle.lineHeight,
                    testTag = "",
                )
                // The suffix uses body text styling, smaller than the title3 header style.
                val bodyTextStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
                DexText(
                    text = connectionStrings.suffixText,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(
                            onClick = {},
                        ),
                    fontSize = bodyTextStyle.fontSize,
                    fontWeight = bodyTextStyle.fontWeight,
                    fontFamily = bodyTextStyle.fontFamily,
                    letterSpacing = bodyTextStyle.letterSpacing,
                    textAlign = TextAlign.End,
                    lineHeight = bodyTextStyle.lineHeight,
                    testTag = "",
                )
            }
            Box {
                // The event's row is shown as selected when the highlighted flag is true, and
                // settings taps are passed straight to onSettingsClick.
                ReportSettingComposables.TrendGraphEventOptionComposable(
                    event = displayableEvent,
                    selected = highlighted,
                    onSettingsClick = onSettingsClick
                )
            }
        }
    }
}
