/*
 * Renders the fragment's target range info screen from three view model texts, with a close action
 * bound to the same fragment, or skips the group when nothing needs recomposing.
 */
package app.ui

import androidx.compose.runtime.Composer

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangeInfoFragment

internal class TrendGraphTargetRangeContent(
    private val parent: TrendGraphTargetRangeInfoFragment
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, arg1: Int) {
        // Content is skipped only when the masked flags equal 2 and the composer is skipping. For
        // example, arg1 = 2 gives 2 and 0xB = 2, so it skips; arg1 = 3 gives 3 and recomposes.
        if ((arg1 and 0xB) != 2 || !composer.skipping) {
            val targetRanges = parent.viewModel.targetRangeText
            val veryHighAlertValues = parent.viewModel.veryHighValueText
            val veryLowAlertValues = parent.viewModel.veryLowValueText
            TrendGraphInfoScreens.ShowUomScreen(
                targetRanges,
                veryHighAlertValues,
                veryLowAlertValues,
                TrendGraphInfoCloseAction(parent),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
