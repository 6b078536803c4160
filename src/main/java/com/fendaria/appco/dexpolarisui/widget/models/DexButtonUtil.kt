/*
 * Looks up button styling from DexButtonType and from the two size types, so button composables
 * can get colors, ripple themes, dimensions, padding and text style by calling these extensions.
 * Every lookup except iconRippleTheme is a `when` with no else branch, so a new type or size must
 * be added to each of them before the file compiles. The color and size getters are @Composable
 * and must be read inside composition; the two ripple getters are plain properties. The file-level
 * suppression lets the code use declarations deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.fendaria.appco.dexpolarisui.widget.models

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.designexport.Transparent as transparent

/**
 * Primary, Destructive and SteloPrimary share the inverse text color and Secondary and
 * SteloSecondary the primary one, while Tertiary and Link get the same interactive colors that
 * iconColor gives them.
 */
val DexButtonType.fontColor: Color
    @Composable
    get() = when (this) {
        DexButtonType.Primary -> DexPolarisUITheme.colorScheme.textPrimaryInverse
        DexButtonType.Secondary -> DexPolarisUITheme.colorScheme.textPrimary
        DexButtonType.Tertiary -> DexPolarisUITheme.colorScheme.interactiveTertiary
        DexButtonType.Link -> DexPolarisUITheme.colorScheme.interactiveAccent1
        DexButtonType.Destructive -> DexPolarisUITheme.colorScheme.textPrimaryInverse
        DexButtonType.SteloPrimary -> DexPolarisUITheme.colorScheme.textPrimaryInverse
        DexButtonType.SteloSecondary -> DexPolarisUITheme.colorScheme.textPrimary
    }

val DexButtonType.iconColor: Color
    @Composable get() = when (this) {
        DexButtonType.Primary -> DexPolarisUITheme.colorScheme.iconPrimaryInverse
        DexButtonType.Secondary -> DexPolarisUITheme.colorScheme.iconPrimary
        DexButtonType.Tertiary -> DexPolarisUITheme.colorScheme.interactiveTertiary
        DexButtonType.Link -> DexPolarisUITheme.colorScheme.interactiveAccent1
        DexButtonType.Destructive -> DexPolarisUITheme.colorScheme.textPrimaryInverse
        DexButtonType.SteloPrimary -> DexPolarisUITheme.colorScheme.iconPrimaryInverse
        DexButtonType.SteloSecondary -> DexPolarisUITheme.colorScheme.iconPrimary
    }

/**
 * Primary, Destructive and SteloPrimary use variant 1; Secondary, Tertiary and SteloSecondary use
 * variant 2; only Link uses variant 3.
 */
val DexButtonType.loaderColor: Color
    @Composable
    get() = when (this) {
        DexButtonType.Primary -> DexPolarisUITheme.colorScheme.statusLoadingVariant1
        DexButtonType.Secondary -> DexPolarisUITheme.colorScheme.statusLoadingVariant2
        DexButtonType.Tertiary -> DexPolarisUITheme.colorScheme.statusLoadingVariant2
        DexButtonType.Link -> DexPolarisUITheme.colorScheme.statusLoadingVariant3
        DexButtonType.Destructive -> DexPolarisUITheme.colorScheme.statusLoadingVariant1
        DexButtonType.SteloPrimary -> DexPolarisUITheme.colorScheme.statusLoadingVariant1
        DexButtonType.SteloSecondary -> DexPolarisUITheme.colorScheme.statusLoadingVariant2
    }

val DexButtonType.rippleTheme: RippleTheme
    get() = when (this) {
        DexButtonType.Primary -> PrimaryRippleTheme
        DexButtonType.Secondary -> SecondaryRippleTheme
        DexButtonType.Tertiary -> SecondaryRippleTheme
        DexButtonType.Link -> SecondaryRippleTheme
        DexButtonType.Destructive -> PrimaryRippleTheme
        DexButtonType.SteloPrimary -> PrimaryRippleTheme
        DexButtonType.SteloSecondary -> SecondaryRippleTheme
    }

/**
 * Destructive uses the same ripple theme as Primary, matching rippleTheme.
 * Because of the else branch, any type not listed also fails at runtime instead of at compile
 * time, unlike the other lookups in this file.
 */
val DexButtonType.iconRippleTheme: RippleTheme
    get() = when (this) {
        DexButtonType.Primary -> PrimaryRippleTheme
        DexButtonType.SteloPrimary -> PrimaryRippleTheme
        DexButtonType.SteloSecondary -> SecondaryIconRippleTheme
        DexButtonType.Secondary -> SecondaryIconRippleTheme
        DexButtonType.Tertiary -> SecondaryIconRippleTheme
        DexButtonType.Link -> SecondaryIconRippleTheme
        DexButtonType.Destructive -> PrimaryRippleTheme
        else -> throw RuntimeException("No type: ${this.name} for this icon color.")
    }

/**
 * Tertiary and Link have a transparent container, so only their content and ripple are drawn. The
 * two Stelo colors are fixed ARGB literals rather than colorScheme entries, so they stay the same
 * under any DexPolarisUITheme color scheme.
 */
val DexButtonType.containerColor: Color
    @Composable
    get() = when (this) {
        DexButtonType.Primary -> DexPolarisUITheme.colorScheme.interactivePrimary
        DexButtonType.Secondary -> DexPolarisUITheme.colorScheme.interactiveSecondary
        DexButtonType.Tertiary -> transparent
        DexButtonType.Link -> transparent
        DexButtonType.Destructive -> DexPolarisUITheme.colorScheme.interactiveDestructive
        DexButtonType.SteloPrimary -> Color(0xFF412636)
        DexButtonType.SteloSecondary -> Color(0xFFE5E0D4)
    }

/**
 * For each size, twice the vertical padding from getPaddingValues plus iconSize gives this height:
 * Large 12 + 24 + 12 = 48, Medium 10 + 20 + 10 = 40, Small 6 + 20 + 6 = 32.
 */
val DexButtonSize.buttonSize: Dp
    @Composable
    get() = when (this) {
        DexButtonSize.Large -> 48.dp
        DexButtonSize.Medium -> 40.dp
        DexButtonSize.Small -> 32.dp
    }

val DexButtonSize.loaderSize: Dp
    @Composable
    get() = when (this) {
        DexButtonSize.Large -> 22.dp
        DexButtonSize.Medium -> 20.dp
        DexButtonSize.Small -> 18.dp
    }

/**
 * Each stroke is about 0.136 times loaderSize, for example 2.73 / 20 and 2.45 / 18.
 */
val DexButtonSize.loaderStrokeWidth: Dp
    @Composable
    get() = when (this) {
        DexButtonSize.Large -> 3.dp
        DexButtonSize.Medium -> 2.73.dp
        DexButtonSize.Small -> 2.45.dp
    }

/**
 * Only Large has a touch target equal to its button height; Medium adds 4 dp (44 vs 40) and Small
 * adds 8 dp (40 vs 32).
 */
val DexButtonSize.touchTarget: Dp
    @Composable
    get() = when (this) {
        DexButtonSize.Large -> 48.dp
        DexButtonSize.Medium -> 44.dp
        DexButtonSize.Small -> 40.dp
    }

/**
 * Horizontal padding drops to 12 dp only when iconOnly and type is Link together. Example: Medium
 * with iconOnly and Secondary still gets 24 dp horizontal and 10 dp vertical. Vertical padding
 * depends only on the size.
 */
@Composable
fun DexButtonSize.getPaddingValues(iconOnly: Boolean, type: DexButtonType): PaddingValues {
    return when (this) {
        DexButtonSize.Large -> if (iconOnly && type == DexButtonType.Link) {
            PaddingValues(horizontal = 12.dp, vertical = 12.dp)
        } else {
            PaddingValues(horizontal = 24.dp, vertical = 12.dp)
        }

        DexButtonSize.Medium -> PaddingValues(
            horizontal = if (iconOnly && type == DexButtonType.Link) 12.dp else 24.dp,
            vertical = 10.dp
        )

        DexButtonSize.Small -> PaddingValues(
            horizontal = if (iconOnly && type == DexButtonType.Link) 12.dp else 16.dp,
            vertical = 6.dp
        )
    }
}

val DexButtonSize.iconSize: Dp
    @Composable
    get() = when (this) {
        DexButtonSize.Large -> 24.dp
        DexButtonSize.Medium -> 20.dp
        DexButtonSize.Small -> 20.dp
    }

@Composable
fun DexButtonSize.getTextStyle(): TextStyle = when (this) {
    DexButtonSize.Large -> DexPolarisUITheme.typography.body1.medium.textPrimary
    DexButtonSize.Medium -> DexPolarisUITheme.typography.body3.medium.textPrimary
    DexButtonSize.Small -> DexPolarisUITheme.typography.footnote1.medium.textPrimary
}

/**
 * Returns the width in dp of a row holding the measured text and the optional icons. The icon
 * values are only checked for null; their resource ids do not change the result. The text is
 * measured on every call, with the current density converting pixels to dp, so a 300 px width at
 * density 3 becomes 100 dp.
 */
@Composable
fun getSpinnerRowWidth(
    text: String,
    textStyle: TextStyle,
    spacing: Dp,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
): Dp {
    val textMeasurer = rememberTextMeasurer()
    var width = with(LocalDensity.current) {
        textMeasurer.measure(text, textStyle).size.width.toDp()
    }

    when {
        // Each present icon adds one spacing plus 8 dp. With 100 dp of text and 8 dp spacing, both
        // icons give 100 + 8 + 8 + 16 = 132 dp, one icon gives 116 dp, and no icon leaves 100 dp.
        leadingIcon != null && trailingIcon != null -> {
            width = width + spacing + spacing + 16.dp
        }

        leadingIcon != null -> {
            width = width + spacing + 8.dp
        }

        trailingIcon != null -> {
            width = width + spacing + 8.dp
        }
    }

    return width
}

val DexIconButtonSize.iconSize: Dp
    @Composable
    get() = when (this) {
        DexIconButtonSize.Large -> 32.dp
        DexIconButtonSize.Medium -> 24.dp
        DexIconButtonSize.Small -> 16.dp
    }

/**
 * Small is 12 dp here, below the 18 dp of DexButtonSize.Small, matching its smaller 24 dp button.
 */
val DexIconButtonSize.loaderSize: Dp
    @Composable
    get() = when (this) {
        DexIconButtonSize.Large -> 22.dp
        DexIconButtonSize.Medium -> 20.dp
        DexIconButtonSize.Small -> 12.dp
    }

/**
 * Like the text-button loaders, each stroke is about 0.136 times loaderSize: 1.64 / 12 for Small.
 */
val DexIconButtonSize.loaderStrokeWidth: Dp
    @Composable
    get() = when (this) {
        DexIconButtonSize.Large -> 3.dp
        DexIconButtonSize.Medium -> 2.73.dp
        DexIconButtonSize.Small -> 1.64.dp
    }

/**
 * Small is 24 dp, smaller than its 40 dp touchTarget, so the clickable area reaches 8 dp beyond
 * each edge.
 */
val DexIconButtonSize.buttonSize: Dp
    @Composable
    get() = when (this) {
        DexIconButtonSize.Large -> 48.dp
        DexIconButtonSize.Medium -> 40.dp
        DexIconButtonSize.Small -> 24.dp
    }

val DexIconButtonSize.touchTarget: Dp
    @Composable
    get() = when (this) {
        DexIconButtonSize.Large -> 48.dp
        DexIconButtonSize.Medium -> 44.dp
        DexIconButtonSize.Small -> 40.dp
    }
