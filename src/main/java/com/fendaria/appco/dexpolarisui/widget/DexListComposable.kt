package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.BadgeData
import com.fendaria.appco.dexpolarisui.widget.models.DexIconData
import com.fendaria.appco.dexpolarisui.widget.models.ElementAlignment
import com.fendaria.appco.dexpolarisui.widget.models.EndListData
import com.fendaria.appco.dexpolarisui.widget.models.ListContainerType
import com.fendaria.appco.dexpolarisui.widget.models.ListTextType
import com.fendaria.appco.dexpolarisui.widget.models.StartListData
import com.fendaria.appco.dexpolarisui.widget.models.TagData
import com.fendaria.appco.dexpolarisui.widget.models.getEndContentPaddings
import com.fendaria.appco.dexpolarisui.widget.models.getStartCellContentPaddings
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.TwoIconsOnlyContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.DefaultEndListContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.DefaultEndListWithChevronContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.ImageViewEndListContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.NumberUnitsChevronOptionalContent
import com.fendaria.appco.dexpolarisui.widget.models.lists.variants.endlist.SwitchEndListContent
import com.fendaria.appco.dexpolarisui.widget.utils.IconSize
import com.fendaria.appco.dexpolarisui.widget.utils.Paddings
import com.fendaria.appco.dexpolarisui.widget.utils.delayClickable

/**
 * One list row: the start cell ([StartListData]) and the end cell ([EndListData]) side by side on
 * the container colour of [containerType], with an optional divider below. A click on a clickable
 * row goes through [DelayClickableLambda], which debounces it and toggles a selection element or
 * a switch before calling [onClick].
 */
@MarkerAnnotation
@Composable
fun DexList(
    startListData: StartListData,
    endListData: EndListData = EndListData.Empty(),
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    isClickable: Boolean = true,
    isDisabled: Boolean = false,
    containerType: ListContainerType = ListContainerType.PRIMARY,
    debounceInterval: Long = 150L,
    testTag: String = "id_list",
    onClick: () -> Unit = DexListDefaultOnClick,
) {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val rowClick = DelayClickableLambda(
        debounceInterval,
        lastClickTime,
        isDisabled,
        startListData,
        endListData,
        onClick,
    )
    val background = when (containerType) {
        ListContainerType.PRIMARY -> DexPolarisUITheme.colorScheme.surfacePrimary
        ListContainerType.SECONDARY -> DexPolarisUITheme.colorScheme.surfaceSecondary
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .testTag(testTag),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    // The debounce lives in DelayClickableLambda, so the modifier's own interval is 0.
                    if (isClickable) Modifier.delayClickable(ripple(), 0L, rowClick) else Modifier
                ),
            verticalAlignment = endListData.verticalAlignment,
        ) {
            DexListStartCell(startListData, isDisabled, testTag)
            DexListEndCell(endListData, isDisabled, testTag)
        }
        if (showDivider) {
            DexDivider()
        }
    }
}

private fun Paddings.toModifier(): Modifier = Modifier.padding(start = start, top = top, end = end, bottom = bottom)

@Composable
private fun RowScope.DexListStartCell(startListData: StartListData, isDisabled: Boolean, testTag: String) {
    val alpha = if (isDisabled) DexPolarisUITheme.opacity.disabled else 1f
    val cell = startListData.modifier
        .weight(1f)
        .then(getStartCellContentPaddings(startListData).toModifier())
    when (startListData) {
        is StartListData.Custom -> Row(modifier = cell) { startListData.content() }

        is StartListData.CustomLeadingIcon -> Row(modifier = cell, verticalAlignment = Alignment.CenterVertically) {
            startListData.leadingIconContent()
            Spacer(Modifier.size(12.dp))
            DexListTexts(
                startListData.text,
                startListData.supportingText,
                null,
                DexPolarisUITheme.typography.body1.regular.textPrimary,
                alpha,
                testTag,
            )
        }

        is StartListData.DefaultStartList -> Box(modifier = cell, contentAlignment = Alignment.CenterStart) {
            val style = when (startListData.listTextType) {
                ListTextType.HeadlineMedium, ListTextType.Header -> DexPolarisUITheme.typography.body1.medium.textPrimary
                ListTextType.Description -> DexPolarisUITheme.typography.body2.regular.textSecondary
                ListTextType.Link -> DexPolarisUITheme.typography.body1.regular.interactivePrimary
                ListTextType.Destructive -> DexPolarisUITheme.typography.body2.regular.statusDanger
                else -> DexPolarisUITheme.typography.body1.regular.textPrimary
            }
            val subtitleStyle = DexPolarisUITheme.typography.body2.regular.textSecondary
            if (startListData.elementAlignment == ElementAlignment.InLine) {
                DefaultStartCellIconInlineAlignedContent(startListData, isDisabled, style, subtitleStyle, testTag)
            } else {
                DefaultStartCellIconNormalAlignedContent(startListData, isDisabled, style, subtitleStyle, 0.dp, testTag)
            }
        }

        is StartListData.SelectionElement -> Row(modifier = cell, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = startListData.isSelected,
                onClick = if (isDisabled) null else ({ startListData.onValueChange(!startListData.isSelected) }),
                enabled = !isDisabled,
            )
            Spacer(Modifier.size(12.dp))
            DexListTexts(
                startListData.text,
                startListData.supportingText,
                null,
                DexPolarisUITheme.typography.body1.regular.textPrimary,
                alpha,
                testTag,
            )
        }

        is StartListData.Slider -> {
            val position = remember { mutableFloatStateOf(startListData.startingSliderPosition) }
            Slider(
                value = position.floatValue,
                onValueChange = {
                    position.floatValue = it
                    startListData.onValueChange(it)
                },
                modifier = cell,
                enabled = !isDisabled,
                valueRange = startListData.valueFrom..startListData.valueTo,
                steps = startListData.steps,
            )
        }
    }
}

/**
 * A default start cell with its icon beside the text column: the icon is moved down by [offset],
 * the title in [textStyle] and the supporting lines in [textStyleSubtitle].
 */
@Composable
internal fun DefaultStartCellIconNormalAlignedContent(
    startListData: StartListData.DefaultStartList,
    isDisabled: Boolean,
    textStyle: TextStyle,
    textStyleSubtitle: TextStyle,
    offset: Dp,
    testTag: String,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        startListData.leadingIcon?.let {
            Box(modifier = Modifier.offset(y = offset)) { DexListIcon(it, isDisabled) }
            Spacer(Modifier.size(if (it.size == IconSize.Small) 8.dp else 12.dp))
        }
        DexListTexts(
            startListData.text,
            startListData.supportingTextOne,
            startListData.supportingTextTwo,
            textStyle,
            if (isDisabled) DexPolarisUITheme.opacity.disabled else 1f,
            testTag,
            centered = startListData.listTextType == ListTextType.TextCentered,
            supportingStyle = textStyleSubtitle,
        )
    }
}

/**
 * A default start cell with its icon in line with the title; the supporting lines run below both.
 */
@Composable
internal fun DefaultStartCellIconInlineAlignedContent(
    startListData: StartListData.DefaultStartList,
    isDisabled: Boolean,
    textStyle: TextStyle,
    textStyleSubtitle: TextStyle,
    testTag: String,
) {
    val alpha = if (isDisabled) DexPolarisUITheme.opacity.disabled else 1f
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            startListData.leadingIcon?.let {
                DexListIcon(it, isDisabled)
                Spacer(Modifier.size(if (it.size == IconSize.Small) 4.dp else 8.dp))
            }
            DexListTexts(startListData.text, null, null, textStyle, alpha, testTag)
        }
        DexListTexts(
            null,
            startListData.supportingTextOne,
            startListData.supportingTextTwo,
            textStyle,
            alpha,
            testTag,
            supportingStyle = textStyleSubtitle,
        )
    }
}

@Composable
private fun DexListTexts(
    text: String?,
    supportingTextOne: String?,
    supportingTextTwo: String?,
    style: TextStyle,
    alpha: Float,
    testTag: String,
    centered: Boolean = false,
    supportingStyle: TextStyle = DexPolarisUITheme.typography.body2.regular.textSecondary,
) {
    Column(
        modifier = if (centered) Modifier.fillMaxWidth() else Modifier,
        horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        text?.let {
            DexText(
                it,
                color = style.color.copy(alpha = style.color.alpha * alpha),
                textAlign = if (centered) TextAlign.Center else TextAlign.Start,
                style = style,
                testTag = testTag + "_title",
            )
        }
        listOfNotNull(supportingTextOne, supportingTextTwo).forEachIndexed { index, supporting ->
            DexText(
                supporting,
                color = supportingStyle.color.copy(alpha = supportingStyle.color.alpha * alpha),
                style = supportingStyle,
                testTag = testTag + "_supporting_text_" + (index + 1),
            )
        }
    }
}

@Composable
internal fun DexListIcon(icon: DexIconData, isDisabled: Boolean) {
    if (icon.id == 0) return
    Image(
        painter = painterResource(id = icon.id),
        contentDescription = icon.contentDescription,
        modifier = Modifier
            .size(if (icon.size == IconSize.Small) 16.dp else 24.dp)
            .testTag(icon.testTag)
            .then(if (isDisabled) Modifier else Modifier.delayClickable(null, icon.debounceInterval, icon.onClick)),
        colorFilter = ColorFilter.tint(icon.tint.color),
    )
}

@Composable
internal fun DexListTag(tagData: TagData) {
    DexTag(
        text = tagData.tagText,
        type = tagData.tagType,
        icon = tagData.tagIcon,
        iconPosition = tagData.tagIconPosition,
        testTag = tagData.testTag,
    )
}

@Composable
internal fun DexListBadge(badgeData: BadgeData) {
    DexBadge(
        badgeNumber = badgeData.badgeNumber,
        badgeSize = BadgeSize.LARGE,
        badgeVariant = badgeData.badgeVariant,
        badgeStringCollection = badgeData.badgeStrings,
        testTag = badgeData.badgeTestTag,
    )
}

@Composable
private fun DexListEndCell(endListData: EndListData, isDisabled: Boolean, testTag: String) {
    val cell = endListData.modifier.then(getEndContentPaddings(endListData).toModifier())
    when (endListData) {
        is EndListData.Custom -> Row(modifier = cell) { endListData.content() }

        is EndListData.DefaultEndList -> DefaultEndListContent(cell, endListData, isDisabled, testTag)

        is EndListData.ChevronDefault -> DefaultEndListWithChevronContent(cell, endListData, isDisabled, testTag)

        is EndListData.NumberUnitsChevronOptional -> NumberUnitsChevronOptionalContent(cell, endListData, isDisabled, testTag)

        is EndListData.ImageView -> ImageViewEndListContent(cell, endListData, isDisabled, testTag)

        is EndListData.TwoIconsOnly -> Row(modifier = cell) { TwoIconsOnlyContent(endListData, testTag) }

        is EndListData.OneIconOnly -> Row(modifier = cell) { DexListIcon(endListData.trailingIcon, isDisabled) }

        is EndListData.Spinner -> Row(modifier = cell) {
            DexSpinner(
                isLoading = endListData.isLoading,
                size = SpinnerSize.Small,
                description = endListData.spinnerContentDescription,
                testTag = endListData.spinnerTestTag,
            )
        }

        is EndListData.Switch -> Row(modifier = cell, verticalAlignment = Alignment.CenterVertically) {
            SwitchEndListContent(endListData = endListData, isDisabled = isDisabled, testTag = testTag)
        }

        is EndListData.BadgeOnly -> Row(modifier = cell) {
            DexBadge(
                badgeSize = BadgeSize.XTRASMALL,
                badgeVariant = endListData.badgeVariant,
                badgeStringCollection = endListData.badgeStrings,
                testTag = endListData.badgeTestTag,
            )
        }

        is EndListData.Empty -> Unit
    }
}
