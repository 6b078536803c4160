/*
 * Restartable content lambda that redraws FastStatusBox with a checked value, modifier and flags
 * fixed at construction, reusing them on each recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** Recomposes FastStatusBox with the held arguments. */
class SwitchToggleContent(
    private val isChecked: Boolean,
    private val modifier: androidx.compose.ui.Modifier,
    private val code: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer?, flag: Int) {
        // The lowest bit of code is set before it goes to updateChangedFlags, so 6 becomes 7 and 7
        // stays 7; defaults pass through unchanged.
        FastStatusBox(
            isChecked = isChecked,
            modifier = modifier,
            composer = composer,
            code = updateChangedFlags(code + 1 - (code and 1)),
            defaults = defaults
        )
    }
}
