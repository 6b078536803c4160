package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A round count badge: an extra-small badge is a plain dot, the small and large ones show
 * [badgeNumber]. Its colour follows [badgeVariant]; screen readers read the notification text and
 * the shown number ([DexBadgeSemantics]).
 */
@MarkerAnnotation
@Composable
fun DexBadge(
    badgeNumber: Int = 0,
    badgeSize: BadgeSize = BadgeSize.SMALL,
    badgeVariant: BadgeVariant? = BadgeVariant.IMPORTANT,
    badgeStringCollection: BadgeStringCollection = BadgeStringCollection(),
    testTag: String = "id_badge",
) {
    val color = when (badgeVariant) {
        BadgeVariant.NEW -> DexPolarisUITheme.colorScheme.interactiveAccent1
        BadgeVariant.IMPORTANT, null -> DexPolarisUITheme.colorScheme.statusDanger
    }
    val numberString = if (badgeSize == BadgeSize.XTRASMALL) "" else badgeNumber.toString()
    val modifier = Modifier
        .setTagAndId(testTag)
        .clearAndSetSemantics(DexBadgeSemantics(badgeNumber, badgeStringCollection, numberString))
    when (badgeSize) {
        BadgeSize.XTRASMALL -> Box(modifier.size(8.dp).background(color, CircleShape))
        BadgeSize.SMALL, BadgeSize.LARGE -> Box(
            modifier = modifier
                .defaultMinSize(
                    minWidth = if (badgeSize == BadgeSize.LARGE) 20.dp else 16.dp,
                    minHeight = if (badgeSize == BadgeSize.LARGE) 20.dp else 16.dp,
                )
                .background(color, CircleShape)
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            DexText(
                numberString,
                style = DexPolarisUITheme.typography.caption2.medium.textPrimaryInverse,
                testTag = testTag + "_number",
            )
        }
    }
}
