/*
 * Builds and draws a top app bar whose back icon either opens a menu or dismisses and navigates
 * back, depending on isCheckEnabled when tapped. With a config, the bar copies its type, colors,
 * strings and back-button settings, replacing only the navigation action. Without one, it uses a
 * small secondary bar with an empty title collection. Both branches remember the same back-click
 * lambda, keyed on all five callbacks and the menu state, and pass the result to DexTopAppBar.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

public class CheckPairingCodeTopBar(
    val config: TopAppBarConfig?,
    val onNavigateBack: () -> Unit,
    val isCheckEnabled: () -> Boolean,
    val menuExpanded: MutableState<Boolean>,
    val onMenuClick: () -> Unit,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Keeps the given bar's look and flags but replaces its back action.
        val mergedConfig = config?.let {
            val type = config.type
            val colors = config.colors
            val strings = config.strings
            val showBackButton = config.actions.showBackButton
            val showBackButtonAsCloseButton = config.actions.showBackButtonAsCloseButton
            val titleStringOverride = config.actions.titleStringOverride
            // Keying on all five inputs rebuilds the lambda when any of them changes, so a tap
            // never calls a stale callback; otherwise the same lambda is kept across
            // recompositions.
            val onBackClick = remember(onNavigateBack, isCheckEnabled, menuExpanded, onMenuClick, onDismiss) {
                {
                    // isCheckEnabled is called at tap time rather than during composition, so the
                    // choice follows its current value.
                    if (isCheckEnabled()) {
                        // The menu state is already true when onMenuClick runs.
                        menuExpanded.value = true
                        onMenuClick()
                    } else {
                        // onDismiss always runs before onNavigateBack.
                        onDismiss()
                        onNavigateBack()
                    }
                }
            }
            // Only showBackButton, showBackButtonAsCloseButton and titleStringOverride are copied
            // from config.actions; any other action settings take TopAppBarActions' defaults.
            TopAppBarConfig(
                type = type,
                strings = strings,
                actions = TopAppBarActions(
                    showBackButton = showBackButton,
                    showBackButtonAsCloseButton = showBackButtonAsCloseButton,
                    navigationIconActions = onBackClick,
                    titleStringOverride = titleStringOverride
                ),
                colors = colors
            )
        } ?: run {
            // Fallback bar when no config was given.
            val onBackClick = remember(onNavigateBack, isCheckEnabled, menuExpanded, onMenuClick, onDismiss) {
                {
                    if (isCheckEnabled()) {
                        menuExpanded.value = true
                        onMenuClick()
                    } else {
                        onDismiss()
                        onNavigateBack()
                    }
                }
            }
            // showBackButton is not set here, so it takes TopAppBarActions' default.
            TopAppBarConfig(
                type = TopAppBarType.Small,
                strings = TopAppBarStringCollection(""),
                actions = TopAppBarActions(
                    showBackButtonAsCloseButton = false,
                    navigationIconActions = onBackClick
                ),
                colors = DexTopAppBarDefaults.secondary
            )
        }

        DexTopAppBar(
            config = mergedConfig,
            testTag = ""
        )
    }
}
