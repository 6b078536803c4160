/*
 * Holds a Notice call's arguments so the composer can invoke it again later; the Int passed to
 * invoke is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Recompose callback that re-runs Notice with the captured arguments.
class ClickableTextContent(
    val text: String,
    val onClick: Function0<Unit>,
    val changedBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Forces bit 0 of the stored flags on: 6 becomes 7, and 7 stays 7.
        NoticeComposables.Notice(text, onClick, composer, updateChangedFlags(changedBits + 1 - (changedBits and 1)))
    }
}
