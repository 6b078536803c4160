package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable that shows StatusIcon
 */
@Composable
fun ScreenPreview()
= StatusIcon(
    iconResId = ResourceIds9.iconResId,
    accessibilityText = stringResId(AccessibilityLambda2)
)
