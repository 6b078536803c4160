package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * Simple wrapper to update
 * state from onTextLayout
 */
internal class TextWidthMeasurer(
    private val textWidthOpt: Ref.ObjectRef<Int>,
) : (TextLayoutResult) -> Unit {

    /**
     * Records the width of the widest line, not the width of the whole layout box.
     */
    override fun invoke(layoutResult: TextLayoutResult) {
        // Get the maximum width from all the lines in this text field
        val maxWidth: Int = (0 until layoutResult.lineCount)
            .maxOf { line ->
                val left = layoutResult.getLineLeft(line)
                // maxOf throws on an empty range, so this relies on lineCount being at least one.
                val right = layoutResult.getLineRight(line)
                // Rounds up to whole pixels, so a 40.2 px line counts as 41.
                ceil(right - left).toInt()
            }

        // Each layout pass overwrites the value left by the previous one.
        textWidthOpt.element = maxWidth
    }
}
