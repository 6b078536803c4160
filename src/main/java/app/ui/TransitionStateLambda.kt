/*
 * Captures a MutableTransitionState<Boolean>, a content lambda taking a Composer and an Int, and
 * change flags. When invoked, it forwards them with the supplied composer to
 * EventsHistoryServiceProxy.SlideInContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TransitionStateLambda constructor(
    private val state: MutableTransitionState<Boolean>,
    private val content: Function2<Composer?, Int, Unit>,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Ignores the flags argument and passes the captured changed value, with its lowest bit set,
     * through updateChangedFlags.
     */
    override operator fun invoke(composer: Composer?, flags: Int) {
        EventsHistoryServiceProxy.SlideInContent(
            state,
            content,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
