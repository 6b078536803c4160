package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reports to the bulk data logger that the reset-to-default-ranges modal dialog has disappeared.
 */
@MarkerAnnotation
class ResetRangesDialogLambda(
    private val viewModel: TrendGraphSettingsViewModel,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bulkDataLogger.screenDisappeared(
            ScreenName.AtrResetToDefaultRangesDialog,
            ScreenType.Modal
        )
    }
}
