/*
 * Wraps a three-argument composable body as a (Composer, Int) function and passes it a fixed
 * text-layout callback.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class ComposeTextLayoutFunction(
    private val content: (Function1<TextLayoutResult, Unit>?, Composer?, Int) -> Unit,
    private val onTextLayout: Function1<TextLayoutResult, Unit>?,
) : Function2<Composer?, Int, Unit> {
    
    override fun invoke(composer: Composer?, changed: Int) {
        // Skips only when the changed flags masked with 11 equal 2 and the composer is skipping;
        // otherwise content runs with changed flags 0.
        if ((changed and 11) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(onTextLayout, composer, 0)
        }
    }
}
