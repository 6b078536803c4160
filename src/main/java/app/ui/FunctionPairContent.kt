/*
 * Restartable content lambda that renders CodeUnitHelper.pairCard with the captured click and
 * change callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FunctionPairContent(
    private val onClick: Function0<Unit>,
    private val onChange: Function1<Boolean, Unit>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // The captured changed flags get their lowest bit set before updateChangedFlags, and the
        // result goes to pairCard.
        CodeUnitHelper.pairCard(
            onClick,
            onChange,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
