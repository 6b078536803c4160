/*
 * A composable that builds a sticky-footer layout. The body is drawn with the caller's inner
 * padding, and the footer holds the insulin summary buttons built from the view model and the
 * showFooter flag. Both are rebuilt on each invocation.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo.InsulinSummaryInfoViewModel
import com.fendaria.appco.dexpolarisui.widget.DexStickyFooter

class InsulinSummaryFooterLambda(
    private val viewModel: InsulinSummaryInfoViewModel,
    private val showFooter: Boolean
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        DexStickyFooter(
            content = { PaddedContentLambda(innerPadding)() },
            footer = { InsulinSummaryButtonsLambda(viewModel, showFooter)() }
        )
    }
}
