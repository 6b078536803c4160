/*
 * Chooses what a BoxImageScope shows from the type of its holder's current state, calling the
 * matching optional slot lambda with that state value, or SensorInsertionScreen for unmatched
 * types.
 */
package app.ui

import androidx.compose.runtime.Composable

class SlotContentRenderer(
    private val itemContent: @Composable (BoxImageScope.(PainterState) -> Unit)?,
    private val stateContent: @Composable (BoxImageScope.(PainterValue) -> Unit)?,
    private val guidelineContent: @Composable (BoxImageScope.(PainterItem) -> Unit)?,
) {
    // Falls back to the default content when no slot is given for the current state.
    @Composable
    operator fun invoke(scope: BoxImageScope) {
        // The state is read once and matched by type; a present slot returns Unit, which is
        // non-null, so the elvis never draws SensorInsertionScreen on top of it.
        when (val value = scope.stateHolder().state.value) {
            is PainterState -> {
                (itemContent?.invoke(scope, value) ?: SensorInsertionScreen(scope))
            }

            is PainterValue -> {
                (stateContent?.invoke(scope, value) ?: SensorInsertionScreen(scope))
            }

            is PainterItem -> {
                (guidelineContent?.invoke(scope, value) ?: SensorInsertionScreen(scope))
            }

            else -> SensorInsertionScreen(scope)
        }
    }
}
