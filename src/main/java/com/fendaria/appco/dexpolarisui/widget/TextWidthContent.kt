package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

/**
 * Runs the text composable with a layout callback
 * that records the widest line into [textWidthOpt]
 */
internal class TextWidthContent(
    private val composable: @Composable (onTextLayout: (TextLayoutResult) -> Unit) -> Unit,
    private val textWidthOpt: Ref.ObjectRef<Int>,
)  {
    @Composable
    operator fun invoke() {
        // Passes a fresh measurer on every composition, but all measurers write into the same
        // shared ref.
        composable(
            TextWidthMeasurer(
                textWidthOpt = textWidthOpt
            )
        )
    }
}
