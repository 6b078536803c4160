package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

// Top app bar content; falls back to a small secondary bar when no config is given.
internal fun topAppBarContent16(
    config: TopAppBarConfig?,
    block: () -> Unit
): @Composable () -> Unit = {
    val resolvedConfig = config ?: TopAppBarConfig(
        type = TopAppBarType.Small,
        strings = TopAppBarStringCollection(title = ""),
        actions = TopAppBarActions(
            showBackButtonAsCloseButton = false,
            navigationIconActions = block
        ),
        colors = DexTopAppBarDefaults.secondary
    )
    DexTopAppBar(config = resolvedConfig, testTag = "")
}
