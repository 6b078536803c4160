/*
 * Renders the target-range settings screen as a full-size scaffold with a shared top bar, whose
 * body is TargetRangeContent. Every constructor value is passed through unchanged, so the content
 * shares the same state holders, option lists, view model and save callback.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.ListRadioGroupData
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TargetRangeUpdateViewModel

import java.util.ArrayList

/**
 * rangeState is typed as read-only State, while flagState and isSaving are MutableState, so only
 * the latter two can be written through these references.
 */
internal class TargetRangeScreenContent(
    private val rangeState: State<TargetRangePair>,
    private val firstOptions: ArrayList<ListRadioGroupData>,
    private val secondOptions: ArrayList<ListRadioGroupData>,
    private val flagState: MutableState<Boolean>,
    private val viewModel: TargetRangeUpdateViewModel,
    private val isSaving: MutableState<Boolean>,
    private val onSave: (settings: TargetRangeSettings) -> Unit,
) {
    // Composes the scaffold with TargetRangeContent as its body.
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    @Composable
    fun Content() {
        // The scaffold's padding values are not forwarded to TargetRangeContent, which is why the
        // unused-parameter warning is suppressed.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(DexPolarisUITheme.colorScheme.surfacePrimary),
            topBar = ScreenDefaults.topBar,
            content = { paddingValues ->
                TargetRangeContent(
                    rangeState,
                    firstOptions,
                    secondOptions,
                    flagState,
                    viewModel,
                    isSaving,
                    onSave
                )
            }
        )
    }
}
