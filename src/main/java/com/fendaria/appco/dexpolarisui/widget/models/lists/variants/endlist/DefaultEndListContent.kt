package com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexListBadge
import com.fendaria.appco.dexpolarisui.widget.DexListIcon
import com.fendaria.appco.dexpolarisui.widget.DexListTag
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.ChevronDirection
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.EndListData

/**
 * The default end cell of a list row: trailing text, then its tag, badge and trailing icon, read
 * as one description ([DefaultEndListContentSemantics]).
 */
@MarkerAnnotation
@Composable
internal fun DefaultEndListContent(
    modifier: Modifier,
    endListData: EndListData.DefaultEndList,
    isDisabled: Boolean,
    testTag: String,
) {
    Row(
        modifier = modifier.semantics(properties = DefaultEndListContentSemantics(endListData)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        endListData.trailingText?.let {
            DexText(it, style = DexPolarisUITheme.typography.body2.regular.textSecondary, testTag = testTag + "_trailing_text")
        }
        endListData.tagData?.let {
            Spacer(Modifier.size(8.dp))
            DexListTag(it)
        }
        endListData.badgeData?.let {
            Spacer(Modifier.size(8.dp))
            DexListBadge(it)
        }
        endListData.trailingIcon?.let {
            Spacer(Modifier.size(8.dp))
            DexListIcon(it, isDisabled)
        }
    }
}

/**
 * The chevron end cell: trailing text, tag, badge and icon, then a chevron pointing in its
 * direction; read as a button ([DefaultEndListWithChevronContentSemantics]).
 */
@MarkerAnnotation
@Composable
internal fun DefaultEndListWithChevronContent(
    modifier: Modifier,
    endListData: EndListData.ChevronDefault,
    isDisabled: Boolean,
    testTag: String,
) {
    Row(
        modifier = modifier.semantics(properties = DefaultEndListWithChevronContentSemantics(endListData)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        endListData.trailingText?.let {
            DexText(
                it,
                style = DexPolarisUITheme.typography.body2.regular.textSecondary,
                softWrap = endListData.softWrapText,
                testTag = testTag + "_trailing_text",
            )
        }
        endListData.tagData?.let { DexListTag(it) }
        endListData.badgeData?.let { DexListBadge(it) }
        endListData.trailingIcon?.let { DexListIcon(it, isDisabled) }
        DexListIcon(
            DexIconData(
                id = when (endListData.chevronDirection) {
                    ChevronDirection.RIGHT -> R.drawable.ico_chevron_right
                    ChevronDirection.DOWN -> R.drawable.ico_chevron_dw
                    ChevronDirection.UP -> R.drawable.ico_chevron_uw
                },
                contentDescription = endListData.chevronIconContentDescription ?: "",
                testTag = testTag + "_chevron",
            ),
            isDisabled,
        )
    }
}

/**
 * One or two number-and-unit pairs, with a right chevron when [EndListData.NumberUnitsChevronOptional.showChevron];
 * read as a button ([NumbersUnitsChevronOptionalContentSemantics]).
 */
@MarkerAnnotation
@Composable
internal fun NumberUnitsChevronOptionalContent(
    modifier: Modifier,
    endListData: EndListData.NumberUnitsChevronOptional,
    isDisabled: Boolean,
    testTag: String,
) {
    val numberStyle = DexPolarisUITheme.typography.body1.medium.textPrimary
    val unitStyle = DexPolarisUITheme.typography.body2.regular.textSecondary
    Row(
        modifier = modifier.semantics(properties = NumbersUnitsChevronOptionalContentSemantics(endListData)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        DexText(endListData.firstNumber, style = numberStyle, testTag = testTag + "_first_number")
        DexText(endListData.firstUnit, style = unitStyle, testTag = testTag + "_first_unit")
        endListData.secondNumber?.let { DexText(it, style = numberStyle, testTag = testTag + "_second_number") }
        endListData.secondUnit?.let { DexText(it, style = unitStyle, testTag = testTag + "_second_unit") }
        if (endListData.showChevron) {
            DexListIcon(
                DexIconData(
                    id = R.drawable.ico_chevron_right,
                    contentDescription = endListData.chevronIconContentDescription ?: "",
                    testTag = testTag + "_chevron",
                ),
                isDisabled,
            )
        }
    }
}

/**
 * The image end cell: its details text under the top-left and top-right icons, with the bottom
 * icon below.
 */
@MarkerAnnotation
@Composable
internal fun ImageViewEndListContent(
    modifier: Modifier,
    endListData: EndListData.ImageView,
    isDisabled: Boolean,
    testTag: String,
) {
    androidx.compose.foundation.layout.Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            DexListIcon(DexIconData(id = endListData.topLeftIcon, testTag = testTag + "_top_left_icon"), isDisabled)
            DexListIcon(DexIconData(id = endListData.topRightIcon, testTag = testTag + "_top_right_icon"), isDisabled)
        }
        DexText(endListData.details, style = DexPolarisUITheme.typography.body2.regular.textSecondary, testTag = testTag + "_details")
        DexListIcon(DexIconData(id = endListData.bottomIcon, testTag = testTag + "_bottom_icon"), isDisabled)
    }
}
