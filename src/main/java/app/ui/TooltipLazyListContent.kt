/*
 * Adapts a tooltip list entry to a (Composer, Int) function. invoke passes the stored tooltip
 * state, index and list state to StringResolverB.render, using the caller's composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState

class TooltipLazyListContent(
    private val state: TooltipState,
    private val index: Int,
    private val listState: LazyListState,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored. The flags expression sets the lowest bit, so 4 becomes 5 and 5 stays 5,
        // and the result goes through updateChangedFlags.
        StringResolverB.render(
            state = state,
            index = index,
            listState = listState,
            composer = p1,
            changed = updateChangedFlags(changedFlags.plus(1).minus(changedFlags.and(1)))
        )
    }
}
