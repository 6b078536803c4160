package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable content that shows [StatusIcon] with the resource from [ResourceIds9]
 * and a description obtained through [AccessibilityStringExtractor].
 */
internal object PreviewContent4 {
    @Composable
    operator fun invoke() {
        StatusIcon(
            ResourceIds9.statusIconResId,
            stringResId(AccessibilityStringExtractor)
        )
    }
}
