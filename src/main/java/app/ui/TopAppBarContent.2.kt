/*
 * Composable wrapper that draws a DexTopAppBar from the captured config, or from a default config
 * when none was supplied.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

internal class TopAppBarContent(
    private val config: TopAppBarConfig?,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Without a config, falls back to a small bar with an empty title and secondary colors.
        val resolvedConfig = config ?: TopAppBarConfig(
            TopAppBarType.Small,
            TopAppBarStringCollection(""),
            TopAppBarActions(onPrimaryAction = onAction),
            DexTopAppBarDefaults.secondary
        )
        // onAction reaches the bar only through the fallback config. A non-null config is passed
        // unchanged and keeps its own actions.
        DexTopAppBar(
            resolvedConfig,
            testTag = ""
        )
    }
}
