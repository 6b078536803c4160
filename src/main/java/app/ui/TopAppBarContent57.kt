/*
 * Renders a small top app bar in the primary colors, with an end action built from two callbacks
 * supplied by the caller. Content remembers a SequentialAction2 over both callbacks, puts it in a
 * TopAppBarConfig with an empty string collection, and hands that config to DexTopAppBar.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@AddedTopAppBar
private class TopAppBarContent57(
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) {
    @AddedTopAppBar
    @Composable
    fun Content() {
        // Rebuilt only when one of the two actions changes
        val endAction = remember(primaryAction, secondaryAction) {
            SequentialAction2(primaryAction, secondaryAction)
        }
        // The config is rebuilt on every recomposition, but the end action is kept across
        // recompositions, so the bar receives the same action instance as long as both callbacks
        // stay equal.
        val config =
            TopAppBarConfig(
                type = TopAppBarType.Small,
                strings = TopAppBarStringCollection(""),
                actions =
                    TopAppBarActions(
                        showEndActionsMenuAutomatically = false,
                        endAction = endAction,
                    ),
                colors = DexTopAppBarDefaults.primary,
            )
        DexTopAppBar(
            config = config,
            testTag = "",
        )
    }
}
