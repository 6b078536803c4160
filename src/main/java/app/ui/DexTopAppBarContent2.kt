/*
 * Draws a small top app bar from the held strings and click callbacks, with no navigation icon;
 * only the colours come from the optional config.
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

class DexTopAppBarContent2(
    val strings: ConnectionStrings,
    val onClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val config: TopAppBarConfig?
) {
    @Composable
    fun Content() {
        // A fresh TopAppBarConfig is built on each composition, and the type, strings and actions
        // given here always override those of the passed config.
        DexTopAppBar(
            TopAppBarConfig(
                TopAppBarType.Small,
                TopAppBarStringCollection(strings.emptyStateText),
                TopAppBarActions(
                    showNavigationIcon = false,
                    action = remember(onClick, onSecondaryClick) {
                        DualCallbackAction(onClick, onSecondaryClick)
                    }
                ),
                // Falls back to the primary colours when no config colours are given.
                config?.colors ?: DexTopAppBarDefaults.primary
            ),
            testTag = ""
        )
    }
}
