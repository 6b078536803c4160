/*
 * Holds the arguments for ScanResultScreen, so invoking an instance inside a composition renders
 * that screen with them unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CallbackContent2(
    val card: DexCardModel,
    val onAction: () -> Unit,
    val modifier: Modifier,
    val label: String,
    val statusSource: RestorationStatusSource,
) {
    @Composable operator fun invoke() {
        ScanResultScreen(card, onAction, modifier, label, statusSource)
    }
}
