/*
 * Builds the summary section of a clarity card: a title, an optional subtitle, then two value
 * rows. Each value row pairs a fixed-width headline value with a title and subtitle stacked beside
 * it. Each group sits in a focusable container that carries one content description, while the
 * inner Text elements clear their own semantics, so each group is announced once as a single focus
 * stop. The title and both value rows get their descriptions from handler functions that receive
 * the whole UI state; the subtitle uses its raw string. The elements are emitted directly into the
 * caller's layout scope, so how they stack depends on that parent.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard.views

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_INTER_ROW_PADDING_SMALL
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_INTER_TEXT_ROW_PADDING
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_ROW_ITEM_PADDING
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_SUMMARY_ROW_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_SUMMARY_VALUE_WIDTH
import com.fendaria.appco.dexpolarisui.widget.claritycard.ClarityCardUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.removeInnerPadding
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
internal fun CardSummary(clarityCardUIState: ClarityCardUIState) {
    // The box holds the title's semantics and focus, and the inner Text clears its own, so
    // accessibility services do not read the title twice.
    Box(modifier = Modifier
        .semantics {
            // The handler receives the entire state, so the spoken title can differ from the
            // visible summaryTitle text.
            this.contentDescription = clarityCardUIState.handlers.accessibilityDescriptionSummaryTitle(clarityCardUIState)
        }
        .focusable()
    ) {
        Text(
            modifier = Modifier
                .clearAndSetSemantics { }
                .fillMaxWidth()
                .wrapContentHeight()
                .setTagAndId("clarity_summary_title"),
            text = clarityCardUIState.strings.summaryTitle,
            style = DexPolarisUITheme.typography.title4.regular.textPrimary.removeInnerPadding(),
            textAlign = TextAlign.Start
        )
    }

    // An empty subtitle skips both this spacer and its box, leaving only
    // CC_INTER_ROW_PADDING_SMALL before the first value row. A string holding only spaces is not
    // empty, so it still renders and takes space.
    if (clarityCardUIState.strings.summarySubTitle.isNotEmpty()) {
        Spacer(modifier = Modifier.height(CC_INTER_TEXT_ROW_PADDING))
        Box(modifier = Modifier
            .semantics {
                this.contentDescription = clarityCardUIState.strings.summarySubTitle
            }
            .focusable()
        ) {
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .setTagAndId("clarity_summary_sub_title"),
                text = clarityCardUIState.strings.summarySubTitle,
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary.removeInnerPadding(),
                textAlign = TextAlign.Start
            )
        }
    }
    // This gap is emitted whether or not the subtitle was shown.
    Spacer(modifier = Modifier.height(CC_INTER_ROW_PADDING_SMALL))
    // First value row: it has a fixed height of CC_SUMMARY_ROW_HEIGHT and full width, and forms
    // one focus stop described by accessibilityDescriptionSummaryValue1.
    Row(
        modifier = Modifier
            .semantics {
                this.contentDescription = clarityCardUIState.handlers.accessibilityDescriptionSummaryValue1(clarityCardUIState)
            }
            .height(CC_SUMMARY_ROW_HEIGHT)
            .fillMaxWidth()
            .focusable(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The value area has a fixed width of CC_SUMMARY_VALUE_WIDTH, so the label column starts
        // at the same x in both rows, however long each value string is.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .width(CC_SUMMARY_VALUE_WIDTH),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This Text has no width modifier, so it sizes to its content and sits at the start of
            // the fixed-width area. Center alignment only affects lines inside that measured
            // width.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .setTagAndId("clarity_value1")
                    .clearAndSetSemantics { },
                text = clarityCardUIState.strings.summaryValue1,
                style = DexPolarisUITheme.typography.headline5.bold.textPrimary.removeInnerPadding(),
                textAlign = TextAlign.Center
            )
        }
        // This gap separates the value area from the label column.
        Spacer(modifier = Modifier.width(CC_ROW_ITEM_PADDING))
        // weight(1f) gives the label column all the width left after the value area and the
        // spacer.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1.0f)
        ) {
            // Equal weights on this spacer and the one after the subtitle split the spare height
            // evenly, so the title and subtitle are centered vertically as a pair.
            Spacer(modifier = Modifier.weight(1.0f))
            Text(
                modifier = Modifier
                    .setTagAndId("clarity_value1_title")
                    .clearAndSetSemantics { },
                text = clarityCardUIState.strings.summaryValue1Title,
                style = DexPolarisUITheme.typography.footnote1.medium.textSecondary.removeInnerPadding()
            )
            Text(
                modifier = Modifier
                    .setTagAndId("clarity_value1_sub_title")
                    .clearAndSetSemantics { },
                text = clarityCardUIState.strings.summaryValue1Subtitle,
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary.removeInnerPadding()
            )
            Spacer(modifier = Modifier.weight(1.0f))
        }
    }
    // This gap before the second row matches the gap before the first.
    Spacer(modifier = Modifier.height(CC_INTER_ROW_PADDING_SMALL))
    // The second row mirrors the first, but uses the value2 strings and
    // accessibilityDescriptionSummaryValue2 for its single content description.
    Row(
        modifier = Modifier
            .semantics {
                this.contentDescription = clarityCardUIState.handlers.accessibilityDescriptionSummaryValue2(clarityCardUIState)
            }
            .height(CC_SUMMARY_ROW_HEIGHT)
            .fillMaxWidth()
            .focusable(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .width(CC_SUMMARY_VALUE_WIDTH),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the first row, this value Text uses wrapContentSize and Justify alignment.
            // Justify only changes lines that wrap within the measured width.
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .setTagAndId("clarity_value2")
                    .clearAndSetSemantics { },
                text = clarityCardUIState.strings.summaryValue2,
                style = DexPolarisUITheme.typography.headline5.bold.textPrimary.removeInnerPadding(),
                textAlign = TextAlign.Justify
            )
        }
        Spacer(modifier = Modifier.width(CC_ROW_ITEM_PADDING))
        // The label column takes the remaining width, as in the first row, with weighted spacers
        // centering the title and subtitle vertically.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1.0f)
        ) {
            Spacer(modifier = Modifier.weight(1.0f))
            Text(
                modifier = Modifier
                    .setTagAndId("clarity_value2_title")
                    .clearAndSetSemantics { },
                text = clarityCardUIState.strings.summaryValue2Title,
                style = DexPolarisUITheme.typography.footnote1.medium.textSecondary.removeInnerPadding()
            )
            Text(
                modifier = Modifier
                    .setTagAndId("clarity_value2_sub_title")
                    .clearAndSetSemantics { },
                text = clarityCardUIState.strings.summaryValue2Subtitle,
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary.removeInnerPadding()
            )
            Spacer(modifier = Modifier.weight(1.0f))
        }
    }
}
