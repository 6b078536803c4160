/*
 * Replays EventCards with the given Composer. It ignores the changed argument and passes the
 * captured changedFlags with the lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeContentLambda26(val changedFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        EventCards(composer, updateChangedFlags(changedFlags or 1))
    }
}
