/*
 * Renders the inside of a snackbar in one of four layouts, picked by the type held in
 * DexSnackbarState. The message always comes from SnackbarData.visuals. The headline, icons,
 * action labels and click handlers all come from the DexSnackbarState. Every layout applies
 * dexSnackbarEvent through a semantics block on its root container. Test tags are built by adding
 * a fixed suffix to the caller's testTag, so a tag of "snack" yields "snack_headline_text",
 * "snack_action_button_text" and so on.
 */
package com.fendaria.appco.dexpolarisui.widget.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Composable with no return value whose output depends only on its three parameters. It reads
 * dexSnackbarState again on each recomposition, so a changed type or label shows up on the next
 * frame.
 */
@Composable
internal fun DexSnackbarContent(
    data: SnackbarData,
    dexSnackbarState: DexSnackbarState,
    testTag: String
) {

    // Only the four listed types produce output. Any other value falls through to the empty else
    // branch, which composes nothing.
    when(dexSnackbarState.dexSnackbarType){
        DexSnackbarType.SMALL_WITH_ACTION_TEXT_BUTTON -> {
            // Small layout with Text Button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .semantics {
                        // Runs inside the semantics scope of the outer Row, so it affects that
                        // Row's semantics node and not its child texts or icons.
                        dexSnackbarEvent(state = dexSnackbarState)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight of 1f gives the icon and message all the width left after the action
                // text is measured. This keeps the action pinned to the end even with a long
                // message.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A leading icon id of 0 counts as no icon, so painterResource is called
                        // only with a nonzero id.
                        if (dexSnackbarState.leadingIcon.id != 0) {
                            Icon(
                                modifier = Modifier
                                    .size(32.dp)
                                    .setTagAndId("${testTag}_leading_icon"),
                                painter = painterResource(id = dexSnackbarState.leadingIcon.id),
                                contentDescription = "LeadingIconContentDescription",
                                tint = dexSnackbarState.leadingIcon.tint.color
                            )
                        }
                        // The 8dp start padding is applied even when no leading icon is drawn, so
                        // the message is always inset from the Row's own 8dp padding.
                        DexText(
                            modifier = Modifier
                                .padding(start = 8.dp),
                            text = data.visuals.message,
                            style = DexPolarisUITheme.typography.body3.regular.textPrimaryInverse,
                            testTag = "${testTag}_visuals_message_text"
                            )
                    }
                }
                // The text action is composed only when its label is non-empty. Without a label,
                // the message column takes the full width.
                if (dexSnackbarState.actionButtonText.isNotEmpty()) {
                    // The click handler comes from ActionButtonClick(dexSnackbarState). The same
                    // builder is used by the icon action and the first large-layout button.
                    DexText(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .clickable(
                                onClick = ActionButtonClick(dexSnackbarState)
                            ),
                        text = dexSnackbarState.actionButtonText,
                        style = DexPolarisUITheme.typography.footnote2.medium.textPrimaryInverseVariant1,
                        color = DexPolarisUITheme.colorScheme.interactiveAccent2Variant1,
                        testTag = "${testTag}_action_button_text"
                        )
                }
            }
        }

        // Same structure as the text-button layout, but the trailing action is an icon.
        DexSnackbarType.SMALL_WITH_ACTION_ICON_BUTTON -> {
            // Small layout with Icon Button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .semantics {
                        dexSnackbarEvent(state = dexSnackbarState)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (dexSnackbarState.leadingIcon.id != 0) {
                            Icon(
                                modifier = Modifier
                                    .size(32.dp)
                                    .setTagAndId("${testTag}_leading_icon"),
                                painter = painterResource(id = dexSnackbarState.leadingIcon.id),
                                contentDescription = "LeadingIconContentDescription",
                                tint = dexSnackbarState.leadingIcon.tint.color
                            )
                        }
                        // The message tag suffix here is "_text", not "_visuals_message_text".
                        // With testTag "snack", UI tests must look for "snack_text" in this
                        // layout.
                        DexText(
                            modifier = Modifier
                                .padding(start = 8.dp),
                            text = data.visuals.message,
                            style = DexPolarisUITheme.typography.body3.regular.textPrimaryInverse,
                            testTag = "${testTag}_text"
                            )
                    }
                }
                // The trailing icon uses the same nonzero-id rule as the leading icon. When it is
                // absent, the layout has no clickable action.
                if (dexSnackbarState.trailingIcon.id != 0) {
                    // Unlike the leading icon, the trailing icon takes its content description
                    // from the state. Its tint is the fixed accent colour, not a colour from the
                    // state.
                    Icon(
                        modifier = Modifier
                            .size(32.dp)
                            .clickable(
                                onClick = ActionButtonClick(dexSnackbarState)
                            )
                            .setTagAndId("${testTag}_trailing_icon"),
                        painter = painterResource(id = dexSnackbarState.trailingIcon.id),
                        contentDescription = dexSnackbarState.trailingIcon.contentDescription,
                        tint = DexPolarisUITheme.colorScheme.interactiveAccent2Variant1
                    )
                }
            }
        }

        // A two-line layout with a bold headline over the message and no clickable element.
        DexSnackbarType.LARGE_WITH_NO_BUTTONS -> {
            // Symmetric padding of 12dp vertical and 16dp horizontal surrounds the text, because
            // there are no buttons that need end space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 12.dp,
                        horizontal = 16.dp
                    )
                    .semantics {
                        dexSnackbarEvent(state = dexSnackbarState)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The headline is read from the state, not from SnackbarData. An empty headline
                // still takes up a line slot, followed by the 8dp spacer.
                DexText(
                    style = DexPolarisUITheme.typography.body3.bold.textPrimaryInverse,
                    text = dexSnackbarState.headline,
                    testTag = "${testTag}_headline_text"
                    )
                Spacer(modifier = Modifier.size(8.dp))
                DexText(
                    style = DexPolarisUITheme.typography.body3.regular.textPrimaryInverse,
                    text = data.visuals.message,
                    testTag = "${testTag}_visuals_message_text"
                    )
            }
        }

        // Large layout with two text buttons aligned to the end, below the headline and message.
        DexSnackbarType.LARGE_WITH_BUTTONS -> {
            // There is no bottom padding here. The 12dp vertical padding inside each button
            // provides the space below the button row, and the end padding is 8dp rather than
            // 16dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 8.dp
                    )
                    .semantics {
                        dexSnackbarEvent(state = dexSnackbarState)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Same headline and message pair as the no-button layout, reusing the same tag
                // suffixes.
                DexText(
                    style = DexPolarisUITheme.typography.body3.bold.textPrimaryInverse,
                    text = dexSnackbarState.headline,
                    testTag = "${testTag}_headline_text"
                    )
                Spacer(modifier = Modifier.size(8.dp))
                DexText(
                    style = DexPolarisUITheme.typography.body3.regular.textPrimaryInverse,
                    text = data.visuals.message,
                    testTag = "${testTag}_visuals_message_text"
                    )
                // A 4dp gap separates the message from the button row, half the 8dp gap between
                // headline and message.
                Spacer(modifier = Modifier.size(4.dp))
                // The full-width Box with CenterEnd alignment pushes the button Row to the
                // trailing edge, whatever its width.
                Box(modifier = Modifier
                    .fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd,
                    content = {
                        Row(verticalAlignment = Alignment.Top) {
                            // The primary action is composed without checking whether
                            // actionButtonText is empty, unlike the small text-button layout.
                            DexText(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 20.dp,
                                        vertical = 12.dp,
                                    )
                                    .clickable(onClick = ActionButtonClick(dexSnackbarState)),
                                text = dexSnackbarState.actionButtonText,
                                color = DexPolarisUITheme.colorScheme.interactiveAccent2Variant1,
                                style = DexPolarisUITheme.typography.footnote2.medium.textPrimaryInverseVariant1,
                                testTag = "${testTag}_action_button_text"
                                )
                            // An 8dp spacer sits between the two buttons, on top of each button's
                            // own 20dp horizontal padding.
                            Spacer(modifier = Modifier.size(8.dp))
                            // The second button takes its label from actionButtonTextOptional and
                            // its handler from OptionalActionButtonClick, so the two actions are
                            // wired independently.
                            DexText(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 20.dp,
                                        vertical = 12.dp,
                                    )
                                    .clickable(onClick = OptionalActionButtonClick(dexSnackbarState)),
                                text = dexSnackbarState.actionButtonTextOptional,
                                color = DexPolarisUITheme.colorScheme.interactiveAccent2Variant1,
                                style = DexPolarisUITheme.typography.footnote2.medium.textPrimaryInverseVariant1,
                                testTag = "${testTag}_optional_action_button_text"
                                )

                        }
                    }
                )
            }
        }
        else -> {}
    }
    
}
