/*
 * Renders the target range update screen from a captured view model and callback. The suppression
 * lets the code call updateChangedFlags, which is internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateViewModel

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class TargetRangeUpdateComposable2(
    private val targetRangeUpdateViewModel: TargetRangeUpdateViewModel,
    private val function1: Function1<Any?, Any?>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed2: Int) {
        // -1 - x is the bitwise inverse, so the flags passed on are changed with bit 0 forced on
        // (changed 6 gives 7).
        NutritionFormatter.TargetRangeUpdateScreen(
            targetRangeUpdateViewModel,
            function1,
            composer,
            updateChangedFlags(-1 - (-1 - changed and -1 - 1))
        )
    }
}
