/*
 * Acts as a composable lambda that skips work when Compose reports no changes; otherwise it
 * forwards its captured state, index and int state to ColumnStateBinder.bind with a new
 * IntToUnitAdapter.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class AlertProfileLambda(val state: MutableState<Boolean>,
                       val sourceIndex: Int,
                       val intState: MutableIntState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skip recomposition when nothing changed
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ColumnStateBinder.bind(state, sourceIndex, intState, IntToUnitAdapter(), composer, 3510)
        }
    }
}
