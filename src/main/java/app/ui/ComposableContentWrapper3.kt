/*
 * Runs the wrapped composable content with a text-layout callback built over the shared integer
 * ref, skipping the call when recomposition allows.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

class ComposableContentWrapper3(
    private val content: ((TextLayoutResult) -> Unit, Composer, Int) -> Unit,
    private val ref: Ref.ObjectRef<Int>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer may skip, so the existing group is kept.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val onTextLayout = MaxLineWidthCalculator(ref)
            content(onTextLayout, p1, 0)
        }
    }
}
