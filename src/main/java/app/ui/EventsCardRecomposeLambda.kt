@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs [StatusBannerUi.StatusContent] when its scope recomposes,
 * forwarding the captured changed flags.
 */
class EventsCardRecomposeLambda(val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        StatusBannerUi.StatusContent(p1, updateChangedFlags(changedFlags or 1))
    }
}
