// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Composable lambda for Nutrition screen.
 */
class NutritionScreenLambda(
    val onRefresh: () -> Unit,
    val windowInsets: WindowInsets,
    val modifier: Modifier,
    val topAppBarConfig: TopAppBarConfig,
    val uiState: NutritionUiState,
    val screenState: NutritionScreenState,
    val showBackButton: Boolean,
    val displayOptions: GraphDisplayOptions,
    val onEventEdit: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    val onAddClick: () -> Unit,
    val onEventDelete: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    val onDismiss: () -> Unit,
    val onSettingsChange: (TrendGraphSettingsState) -> Unit,
    val onBackClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaultMask: Int
) : (Composer?, Int) -> Unit {

    /**
     * Has the (Composer, Int) shape Compose uses for restart lambdas. Each call re-runs
     * NutritionScreen with the arguments captured at construction, together with the composer
     * supplied by the runtime.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // Or-ing 1 into changed sets the lowest bit of the Compose changed mask, which forces
        // recomposition. updateChangedFlags adapts both captured masks for reuse, and defaultMask
        // passes unchanged so the same parameters fall back to defaults as on the first call.
        NutritionScreen(
            onRefresh,
            windowInsets,
            modifier,
            topAppBarConfig,
            uiState,
            screenState,
            showBackButton,
            displayOptions,
            onEventEdit,
            onAddClick,
            onEventDelete,
            onDismiss,
            onSettingsChange,
            onBackClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultMask
        )
    }
}
