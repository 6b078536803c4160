@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts [AuroraCard] with the captured arguments, marking the call as forced.
 */
class ComposableLambda4(
    private val function: () -> Unit,
    private val list: List<*>,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(comp: Composer, value: Int) {
        AuroraCard(function, list, comp, updateChangedFlags(flags or 1))
    }
}
