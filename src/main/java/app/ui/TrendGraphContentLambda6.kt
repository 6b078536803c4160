/*
 * Restart lambda that renders AlertUi with the captured trend graph state and builds its changed
 * flags from graphScale.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

class TrendGraphContentLambda6(
    val graphState: TrendGraphUIState,
    val graphScale: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0: graphScale 4 gives 5, and odd values such as 5 pass unchanged.
        AlertUi.Render(graphState, composer, updateChangedFlags(graphScale or 1))
    }
}
