/*
 * Builds two TextFieldColors sets for Material 3 text fields from the app's theme tokens: one for
 * a search bar and one for general text fields. Both are property getters rather than stored
 * values, so each read calls TextFieldDefaults.colors again and picks up the current
 * DexPolarisUITheme colors. That call is composable, which is why each getter carries
 * @get:Composable and can only be read during composition. Every indicator color is transparent in
 * both sets, so neither field draws the underline of a filled text field. The two sets differ
 * mainly in how they show the disabled, focused and error states.
 */
package com.fendaria.appco.dexpolarisui.theme

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.MarkerAnnotation

/**
 * The search bar colors keep container, icons, label, placeholder, supporting text, prefix and
 * suffix the same in the focused, unfocused, disabled and error states. Only text and cursor
 * change with state: disabled text switches to the borderPrimary token, and error text and the
 * error cursor both use borderLow, while the normal cursor uses borderAccent1. Nothing here is
 * faded with alpha, so a disabled search bar differs from an enabled one only by its text color.
 */
@get:Composable
val searchBarTextFieldColors: TextFieldColors
    get () = TextFieldDefaults.colors(
        focusedTextColor = DexPolarisUITheme.colorScheme.textPrimary,
        unfocusedTextColor = DexPolarisUITheme.colorScheme.textPrimary,
        disabledTextColor = DexPolarisUITheme.colorScheme.borderPrimary,
        errorTextColor = DexPolarisUITheme.colorScheme.borderLow,
        focusedContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        unfocusedContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        disabledContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        errorContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        cursorColor = DexPolarisUITheme.colorScheme.borderAccent1,
        errorCursorColor = DexPolarisUITheme.colorScheme.borderLow,
        selectionColors = null,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary,
        unfocusedLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary,
        disabledLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary,
        errorLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary,
        focusedTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
        unfocusedTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
        disabledTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
        errorTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
        focusedLabelColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedLabelColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledLabelColor = DexPolarisUITheme.colorScheme.textSecondary,
        errorLabelColor = DexPolarisUITheme.colorScheme.textSecondary,
        focusedPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary,
        errorPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary,
        focusedSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary,
        errorSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary,
        focusedPrefixColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedPrefixColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledPrefixColor = DexPolarisUITheme.colorScheme.textSecondary,
        errorPrefixColor = DexPolarisUITheme.colorScheme.textSecondary,
        focusedSuffixColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedSuffixColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledSuffixColor = DexPolarisUITheme.colorScheme.textSecondary,
        errorSuffixColor = DexPolarisUITheme.colorScheme.textSecondary
    )

/**
 * These are the general-purpose field colors. Unlike the search bar set, every disabled slot is
 * dimmed, and the label changes color with focus and error.
 */
@get:Composable
val textFieldColors: TextFieldColors
    /**
     * Disabled slots are made with copy(alpha = opacity.disabled), which replaces the token's
     * alpha rather than multiplying it. A token drawn at alpha 0.8 and an opaque token therefore
     * both end up at exactly opacity.disabled. The error state dims nothing and keeps the normal
     * container, icons and placeholder. Only the text (borderLow), the cursor and the label (both
     * statusDangerVariant1) change. The label is the only slot that shows focus, changing from
     * textSecondary to textDecorative1.
     */
    get () = TextFieldDefaults.colors(
        focusedTextColor = DexPolarisUITheme.colorScheme.textPrimary,
        unfocusedTextColor = DexPolarisUITheme.colorScheme.textPrimary,
        disabledTextColor = DexPolarisUITheme.colorScheme.textPrimary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorTextColor = DexPolarisUITheme.colorScheme.borderLow,
        focusedContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        unfocusedContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        disabledContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorContainerColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        cursorColor = DexPolarisUITheme.colorScheme.iconTertiary,
        errorCursorColor = DexPolarisUITheme.colorScheme.statusDangerVariant1,
        selectionColors = null,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary,
        unfocusedLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary,
        disabledLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorLeadingIconColor = DexPolarisUITheme.colorScheme.iconSecondary,
        focusedTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
        unfocusedTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
        disabledTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorTrailingIconColor = DexPolarisUITheme.colorScheme.interactiveTertiary,
        focusedLabelColor = DexPolarisUITheme.colorScheme.textDecorative1,
        unfocusedLabelColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledLabelColor = DexPolarisUITheme.colorScheme.textSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorLabelColor = DexPolarisUITheme.colorScheme.statusDangerVariant1,
        focusedPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorPlaceholderColor = DexPolarisUITheme.colorScheme.textSecondary,
        focusedSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorSupportingTextColor = DexPolarisUITheme.colorScheme.textSecondary,
        focusedPrefixColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedPrefixColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledPrefixColor = DexPolarisUITheme.colorScheme.textSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorPrefixColor = DexPolarisUITheme.colorScheme.textSecondary,
        focusedSuffixColor = DexPolarisUITheme.colorScheme.textSecondary,
        unfocusedSuffixColor = DexPolarisUITheme.colorScheme.textSecondary,
        disabledSuffixColor = DexPolarisUITheme.colorScheme.textSecondary.copy(alpha = DexPolarisUITheme.opacity.disabled),
        errorSuffixColor = DexPolarisUITheme.colorScheme.textSecondary
    )
