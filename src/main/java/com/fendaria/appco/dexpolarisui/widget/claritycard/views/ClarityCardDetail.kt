/*
 * Renders the detail body of a clarity card from a ClarityCardUIState, either as a single bordered
 * placeholder when showNotEnoughData is set or as a title, Resistor content and an optional
 * footnote. Each text block sits inside a focusable Box that carries the accessibility
 * description, while the inner Text clears its own semantics so that a screen reader reaches each
 * block once, through the Box. The state's strings and handlers supply all shown and spoken text.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.views

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_CONTAINER_PADDING
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_INTER_ROW_PADDING_REGULAR
import com.fendaria.appco.dexpolarisui.widget.claritycard.ClarityCardUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.MarkerAnnotation

/**
 * The function emits its children without a wrapping layout, so in the else branch the title,
 * spacers, Resistor and footnote are placed by whatever layout the caller wraps around this call.
 */
@MarkerAnnotation
@Composable
fun ClarityCardDetail(clarityCardUIState: ClarityCardUIState) {
    // When this flag is true, only the placeholder is drawn; the title, Resistor and footnote are
    // skipped entirely.
    if(clarityCardUIState.showNotEnoughData) {
        // The fixed 56.dp vertical padding on the inner Text gives the empty-state box its height,
        // because the Box itself only wraps its content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(
                    1.dp,
                    DexPolarisUITheme.colorScheme.surfaceSecondary,
                    RoundedCornerShape(DexPolarisUITheme.shapes.radius10)
                )
                .semantics { contentDescription = clarityCardUIState.strings.notEnoughData }
                .focusable(),
            contentAlignment = Alignment.Center
        ) {
            // The surrounding box carries the accessibility description
            Text(
                text = clarityCardUIState.strings.notEnoughData,
                modifier = Modifier.clearAndSetSemantics {}.padding(
                    start = CC_CONTAINER_PADDING,
                    top = 56.dp,
                    end = CC_CONTAINER_PADDING,
                    bottom = 56.dp
                ).fillMaxWidth().setTagAndId("clarity_not_enough_data"),
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
                textAlign = TextAlign.Center
            )
        }
    } else {
        Box(
            modifier = Modifier
                .semantics {
                    // The spoken description comes from a handler that receives the whole state,
                    // so it can say more than the visible detailTitle.
                    contentDescription = clarityCardUIState.handlers.accessibilityDescriptionDetailTitle(clarityCardUIState)
                }
                .focusable(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = clarityCardUIState.strings.detailTitle,
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .setTagAndId("clarity_detail_title"),
                style = DexPolarisUITheme.typography.title4.regular.textPrimary.removeInnerPadding(),
                textAlign = TextAlign.Start
            )
        }
        // This gap between the title and Resistor is always present in the data branch.
        Spacer(modifier = Modifier.height(CC_INTER_ROW_PADDING_REGULAR))
        // Resistor receives the same full state object as this function.
        Resistor(clarityCardUIState)
        // An empty footnote skips both the spacer and the Box, so no trailing gap is left below
        // Resistor.
        if (clarityCardUIState.strings.detailFootnote.isNotEmpty()) {
            Spacer(modifier = Modifier.height(CC_INTER_ROW_PADDING_REGULAR))
            Box(
                modifier = Modifier
                    .semantics { contentDescription = clarityCardUIState.strings.detailFootnote }
                    .focusable(),
                contentAlignment = Alignment.TopStart
            ) {
                // The footnote reuses the footnote1 secondary style of the empty-state text but is
                // start-aligned rather than centred.
                Text(
                    text = clarityCardUIState.strings.detailFootnote,
                    modifier = Modifier.clearAndSetSemantics {}.fillMaxWidth().wrapContentHeight()
                        .setTagAndId("clarity_detail_footnote"),
                    style = DexPolarisUITheme.typography.footnote1.regular.textSecondary.removeInnerPadding(),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
