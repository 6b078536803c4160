/*
 * Re-invokes EventCardPreview as a recompose callback, ignoring the incoming changed value and
 * passing the stored flags with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes EventCardPreview with the given changed flags
 */
class ComposeUpdateAction(private val flags: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // -1 - ((-1 - flags) and -2) equals flags or 1; flags 4 gives 5.
        EventCardPreview(composer, updateChangedFlags(-1 - ((-1 - flags) and (-1 - 1))))
    }
}
