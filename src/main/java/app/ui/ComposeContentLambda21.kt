/*
 * Wraps `EventCardPreviewM` as a two-argument Compose content lambda that replays the captured
 * changed flags. The suppression lets it call Compose's internal `updateChangedFlags`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposeContentLambda21(val changedFlags: Int) :
    Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * The composer's own Int argument is ignored, and only the captured `changedFlags` are passed
     * on.
     */
    override fun invoke(composer: Composer, executionContext: Int) {
        // Recompose with the captured flags, forcing the update
        EventCardPreviewM(composer, updateChangedFlags(changedFlags or 1))
    }
}
