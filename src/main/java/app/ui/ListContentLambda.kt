/*
 * Shows a sheet list of tooltip state holders, using a cached lambda and the plain Modifier.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ListContentLambda(
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(c: Composer?, i: Int) {
        // IntRange(0, 3) includes both ends, so four holders are created, for indices 0 through 3.
        var list = IntRange(0, 3).map { _ -> TrendGraphComposables3.createTooltipForStateHolderTwo() }
        SheetComposables.showSheetList(list, ComposeLambdaCache2.cache, Modifier, c, 440, 0)
    }

}
