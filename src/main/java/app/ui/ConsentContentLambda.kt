/*
 * A two-argument function object that composes BottomSheetScreen.SheetPreview with the given
 * composer and the stored flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ConsentContentLambda(val flags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The expression flags + 1 - (flags and 1) sets bit 0: 6 becomes 7, and 7 stays 7. The
        // incoming changed value is ignored.
        BottomSheetScreen.SheetPreview(
            composer,
            updateChangedFlags(flags + 1 - (flags and 1))
        )
    }
}
