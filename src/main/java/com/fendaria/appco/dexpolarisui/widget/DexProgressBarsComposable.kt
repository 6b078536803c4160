package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.StrokeCap
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A full-width determinate progress bar filled to [progress] (0..1) in [color]. Screen readers
 * read the bar's name and the whole percent (truncated, so 0.999 reads 99).
 */
@MarkerAnnotation
@Composable
fun DexProgressBarContinuous(
    progress: Float,
    color: Color = DexPolarisUITheme.colorScheme.interactivePrimary,
    strings: ProgressBarStringCollection,
    testTag: String? = null,
) {
    LinearProgressIndicator(
        progress = { progress },
        modifier = Modifier
            .fillMaxWidth()
            .then(if (testTag != null) Modifier.setTagAndId(testTag) else Modifier)
            .semantics {
                contentDescription = "${strings.progressBar}\n  ${(progress * 100).toInt()}${strings.percentRemaining}"
            },
        color = color,
        trackColor = DexPolarisUITheme.colorScheme.surfaceTertiary,
        strokeCap = StrokeCap.Round,
    )
}
