package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

/**
 * Draws the top app bar for the given config.
 */
class InsulinTopBarContent(
    val config: TopAppBarConfig,
) {
    @Composable
    operator fun invoke() {
        DexTopAppBar(
            config = config,
            testTag = "",
        )
    }
}
