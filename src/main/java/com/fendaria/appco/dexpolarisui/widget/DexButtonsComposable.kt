package com.fendaria.appco.dexpolarisui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.focusable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType
import com.fendaria.appco.dexpolarisui.widget.models.DexIconButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.buttonSize
import com.fendaria.appco.dexpolarisui.widget.models.containerColor
import com.fendaria.appco.dexpolarisui.widget.models.fontColor
import com.fendaria.appco.dexpolarisui.widget.models.getPaddingValues
import com.fendaria.appco.dexpolarisui.widget.models.getTextStyle
import com.fendaria.appco.dexpolarisui.widget.models.iconColor
import com.fendaria.appco.dexpolarisui.widget.models.iconSize
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * The spinning loader shown in place of a button's content while it is loading.
 */
@MarkerAnnotation
@Composable
internal fun ButtonLoader(
    modifier: Modifier = Modifier,
    useAiIconGradient: Boolean = false,
    loaderColor: Color,
    strokeWidth: Dp,
    size: Dp,
    testTag: String,
    description: String,
) {
    DexCircularProgressIndicatorWithGradient(
        modifier = modifier
            .semantics(properties = ButtonLoaderSemantics(description))
            .setTagAndId(testTag + "_loader"),
        size = size,
        color = loaderColor,
        strokeWidth = strokeWidth,
        useAiGradient = useAiIconGradient,
    )
}

/**
 * A text button of the design system. [type] picks the colors, [size] the height, padding and
 * text style. While [isLoading] the content gives way to a loader (the text stays when
 * [showTextWhileLoading] is set). A click moves focus to the button before [onClick] runs.
 */
@MarkerAnnotation
@Composable
fun DexButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    showTextWhileLoading: Boolean = false,
    type: DexButtonType = DexButtonType.Primary,
    size: DexButtonSize = DexButtonSize.Large,
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    useAiIconGradient: Boolean = false,
    stretchWidth: Boolean = false,
    loaderDescription: String = "",
    testTag: String = "",
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val containerColor = type.containerColor
    val contentColor = type.fontColor
    val disabled = DexPolarisUITheme.opacity.disabled
    val gradientStart = DexPolarisUITheme.colorScheme.gradientPrimaryStart
    val gradientEnd = DexPolarisUITheme.colorScheme.gradientPrimaryEnd
    val brushModifier = if (useAiIconGradient) {
        Modifier
            .graphicsLayer(alpha = 0.99f)
            .drawWithCache {
                onDrawWithContent {
                    drawContent()
                    drawRect(
                        brush = Brush.horizontalGradient(listOf(gradientStart, gradientEnd)),
                        blendMode = BlendMode.SrcIn,
                    )
                }
            }
    } else {
        Modifier
    }
    val buttonContent = DexButtonContent(
        showTextWhileLoading = showTextWhileLoading,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        testTag = testTag,
        text = text,
        textColor = if (enabled) contentColor else contentColor.copy(alpha = disabled),
        textStyle = size.getTextStyle(),
        type = type,
        size = size,
        useAiIconGradient = useAiIconGradient,
        loaderDescription = loaderDescription,
        trailingIcon = trailingIcon,
        iconSize = size.iconSize,
        brushModifier = brushModifier,
        iconColor = if (useAiIconGradient) Color.Unspecified else type.iconColor,
    )
    Button(
        onClick = DexButtonClick(focusRequester, onClick),
        modifier = modifier
            .then(if (stretchWidth) Modifier.fillMaxWidth() else Modifier)
            .heightIn(min = size.buttonSize)
            .focusRequester(focusRequester)
            .setTagAndId(testTag),
        enabled = enabled,
        shape = DexButtonDefaults.Shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = containerColor.copy(alpha = containerColor.alpha * disabled),
            disabledContentColor = contentColor.copy(alpha = disabled),
        ),
        elevation = DexButtonDefaults.Elevation,
        contentPadding = size.getPaddingValues(iconOnly = false, type = type),
        content = { buttonContent(this) },
    )
}

/**
 * An icon-only button of the design system. Clicks are debounced by [debounceInterval] and
 * dropped while the button is disabled.
 */
@MarkerAnnotation
@Composable
fun DexIconButton(
    @DrawableRes icon: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    type: DexButtonType = DexButtonType.Primary,
    size: DexIconButtonSize = DexIconButtonSize.Large,
    debounceInterval: Long = 150L,
    loaderDescription: String = "",
    testTag: String = "",
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val containerColor = type.containerColor
    val disabled = DexPolarisUITheme.opacity.disabled
    val iconButtonContent = DexIconButtonContent(
        isLoading = isLoading,
        type = type,
        size = size,
        testTag = testTag,
        loaderDescription = loaderDescription,
        icon = icon,
        iconSize = size.iconSize,
        iconDescription = contentDescription,
        iconTint = if (enabled) type.iconColor else type.iconColor.copy(alpha = disabled),
    )
    Button(
        onClick = DexIconButtonDebouncedClick(debounceInterval, enabled, focusRequester, onClick),
        modifier = modifier
            .size(size.buttonSize)
            .focusRequester(focusRequester)
            .setTagAndId(testTag),
        enabled = enabled,
        shape = DexButtonDefaults.Shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = type.iconColor,
            disabledContainerColor = containerColor.copy(alpha = containerColor.alpha * disabled),
            disabledContentColor = type.iconColor.copy(alpha = disabled),
        ),
        elevation = DexButtonDefaults.Elevation,
        contentPadding = PaddingValues(),
        content = { iconButtonContent(this) },
    )
}

/**
 * A round, elevated (floating) icon button: [icon] on [buttonColors]' container colour, a loader
 * in its place while [isLoading], the whole button dimmed while disabled. Clicks are debounced by
 * [debounceInterval] ms and take focus before [onClick] runs; a disabled button drops them.
 */
@MarkerAnnotation
@Composable
fun DexElevatedActionButton(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    testTag: String = "id_elevated_action_button",
    iconDescription: String = "",
    debounceInterval: Long = 150L,
    loaderDescription: String = "",
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = DexPolarisUITheme.colorScheme.surfacePrimary,
        contentColor = DexPolarisUITheme.colorScheme.interactivePrimary,
    ),
    shape: Shape = CircleShape,
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val size = DexIconButtonSize.Large
    DexElevatedActionButtonContent(
        buttonColors = buttonColors,
        modifier = modifier,
        buttonSize = size.buttonSize,
        buttonAlpha = if (enabled) 1f else DexPolarisUITheme.opacity.disabled,
        testTag = testTag,
        focusModifier = Modifier.focusRequester(focusRequester).focusable(),
        debounceInterval = debounceInterval,
        enabled = enabled,
        onClick = onClick,
        shape = shape,
        buttonElevation = FloatingActionButtonDefaults.elevation(),
        focusRequester = focusRequester,
        isLoading = isLoading,
        loaderDescription = loaderDescription,
        icon = icon,
        iconDescription = iconDescription,
        iconSize = size.iconSize,
    )()
}
