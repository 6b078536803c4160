package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * LazyColumn item content: a spacer followed by the Health Connect block.
 */
class HealthConnectItemLambda(
    private val modifier: Modifier,
    private val strings: ConnectionStrings,
    private val onVibrate: (ViewedVideoMarker) -> Unit,
    private val state: State<ViewedVideoMarker>,
    private val configState: State<HealthConnectConfig>,
) {
    @Composable
    operator fun invoke(_unused: LazyItemScope) {
        // Spacer before the Health Connect block.
        Spacer(modifier = modifier.size(DexPolarisUITheme.spacing.xxLarge))

        GlucoseRangeListBuilder(
            collection = strings.collection,
            state = TooltipStateKt2.readTooltipState(state),
            config = EntryVerifier.readConfig(configState),
            // Callback is rebuilt only when the handler or the state changes.
            callback = remember(onVibrate, state) { ScreenStateCallback(onVibrate, state = state) },
        )
    }
}
