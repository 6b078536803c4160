package app.ui

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

class MaxLineWidthCalculator(
    val maxWidth: Ref.ObjectRef<Int>
) : (TextLayoutResult) -> Unit {
    // Stores the widest laid-out line, rounded up; throws NoSuchElementException when there are no lines.
    override fun invoke(result: TextLayoutResult) {
        maxWidth.element = (0 until result.lineCount).maxOf { idx ->
            ceil(result.getLineRight(idx) - result.getLineLeft(idx)).toInt()
        }
    }
}
