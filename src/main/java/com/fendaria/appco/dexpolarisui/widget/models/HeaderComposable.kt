/*
 * Draws a one-row card header with a title on the left and one or two tappable trailing icons on
 * the right. Each element sits in a focusable Box that carries its accessibility description, and
 * each click goes through DelayClick.debounceClicks with the shared debounceInterval.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.claritycard.CC_INTER_ROW_PADDING_REGULAR
import com.fendaria.appco.dexpolarisui.widget.utils.ICON_SIZE_NORMAL
import com.fendaria.appco.dexpolarisui.widget.utils.DelayClick
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The second icon is always drawn and falls back to ico_info. The first icon is drawn only when
 * trailingIconOne is non-null. Test tags are built by suffixing testTag, so a null testTag is
 * interpolated as the text "null".
 */
@Composable
fun HeaderComposable(
    modifier: Modifier,
    iconOneSize: Dp,
    title: String,
    trailingIconOne: DexIconData? = null,
    trailingIconTwo: DexIconData = DexIconData(
        id = R.drawable.ico_info
    ),
    debounceInterval: Long = 150L,
    testTag: String? = "id_card_header"
) {

    // With no first icon, SpaceBetween puts the title at the start and the second icon at the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .semantics { contentDescription = title }
                .focusable()
        ) {
            // Its tag is testTag plus "_title", so the default gives "id_card_header_title".
            DexText(
                text = title,
                modifier = Modifier
                    .wrapContentSize()
                    .setTagAndId("${testTag}_title"),
                fontWeight = FontWeight.Medium,
                style = DexPolarisUITheme.typography.title4.regular.textPrimary
            )
        }

        trailingIconOne?.let {
            // This weighted spacer takes all leftover width, so SpaceBetween has nothing left to
            // spread. Both icons then sit together at the end, with the title at the start.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minWidth = CC_INTER_ROW_PADDING_REGULAR)
            )

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .semantics {
                        // The label is the icon's description followed directly by the title, so
                        // the same icon reads differently under each header.
                        contentDescription = it.contentDescription + title
                    }
                    .focusable()
            ) {
                IconButton(
                    onClick = {
                        DelayClick.debounceClicks(debounceInterval) {
                            // The icon's own onClick runs only through the debounce wrapper, never
                            // directly from IconButton.
                            it.onClick.invoke()
                        }
                    },
                    modifier = Modifier.setTagAndId("${testTag}_${it.testTag}")
                ) {
                    // Only this icon's size comes from iconOneSize. Its null description leaves
                    // the spoken label to the wrapping Box.
                    Icon(
                        painter = painterResource(id = it.id),
                        modifier = Modifier.size(iconOneSize),
                        contentDescription = null,
                        tint = DexPolarisUITheme.colorScheme.interactivePrimary
                    )
                }
            }
        }

        // This spacer is always present and keeps at least CC_INTER_ROW_PADDING_REGULAR between
        // the title or first icon and the second icon.
        Spacer(
            modifier = Modifier
                .defaultMinSize(minWidth = CC_INTER_ROW_PADDING_REGULAR)
        )

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .semantics {
                    contentDescription = trailingIconTwo.contentDescription + title
                }
                .focusable()
        ) {
            // Unlike the first icon, this button is fixed at ICON_SIZE_NORMAL and cannot be
            // resized by the caller.
            IconButton(
                onClick = {
                    DelayClick.debounceClicks(debounceInterval) {
                        trailingIconTwo.onClick.invoke()
                    }
                },
                modifier = Modifier
                    .size(ICON_SIZE_NORMAL)
                    .setTagAndId("${testTag}_${trailingIconTwo.testTag}")
            ) {
                // The accent tint marks this icon apart from the first icon's interactivePrimary
                // tint.
                Icon(
                    painter = painterResource(id = trailingIconTwo.id),
                    contentDescription = null,
                    tint = DexPolarisUITheme.colorScheme.interactiveAccent1
                )
            }
        }
    }
}
