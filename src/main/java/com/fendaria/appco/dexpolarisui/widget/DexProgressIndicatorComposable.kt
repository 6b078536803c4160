package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * A step indicator: [totalSteps] equal segments side by side, the first [currentStep] of them in
 * [color] and the rest in the tertiary surface colour, with "Step x of y" above them when
 * [showTitle]. Screen readers read the collection's description followed by the step text.
 */
@MarkerAnnotation
@Composable
fun DexProgressIndicator(
    currentStep: Int,
    totalSteps: Int,
    showTitle: Boolean = true,
    strings: ProgressIndicatorStringCollection = ProgressIndicatorStringCollection(),
    color: Color = DexPolarisUITheme.colorScheme.interactivePrimary,
    testTag: String? = null,
) {
    val stepText = "${strings.step} $currentStep ${strings.of} $totalSteps"
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (testTag != null) Modifier.setTagAndId(testTag) else Modifier)
            .clearAndSetSemantics { contentDescription = "${strings.contentDescription}\n$stepText" },
    ) {
        if (showTitle) {
            DexText(
                text = stepText,
                style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
            )
            Spacer(Modifier.height(DexPolarisUITheme.spacing.xSmall))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val shape = RoundedCornerShape(DexPolarisUITheme.shapes.radiusFull)
            for (step in 1..totalSteps) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(4.dp)
                        .background(
                            color = if (step <= currentStep) color else DexPolarisUITheme.colorScheme.surfaceTertiary,
                            shape = shape,
                        )
                )
            }
        }
    }
}
