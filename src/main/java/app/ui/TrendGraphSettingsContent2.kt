/*
 * Renders the trend graph settings screen as a navigation destination. Each invoke wraps
 * SettingsScreenContent in AnimatedScreenHost and passes it the stored controller, insets and top
 * bar config. It also forwards all five callbacks unchanged, so this class holds no state of its
 * own beyond them.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphSettingsState
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TrendGraphSettingsContent2(
    private val controller: NavHostController,
    private val insets: WindowInsets,
    private val config: TopAppBarConfig,
    private val onNameChanged: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val onSettingsChanged: (TrendGraphSettingsState) -> Unit,
    private val onBack: () -> Unit,
    private val onSelect: (String) -> Unit,
) {
    /**
     * Neither scope nor entry is read, so each call shows the same content whatever the back stack
     * entry carries.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AnimatedScreenHost(
            screenName = EventIdentifier("").screenName,
            content = {
                SettingsScreenContent(
                    nav = controller,
                    insets = insets,
                    topAppBarConfig = config,
                    onNameChanged = onNameChanged,
                    onToggle = onToggle,
                    onSettingsChanged = onSettingsChanged,
                    onBack = onBack,
                    onSelect = onSelect,
                )
            }
        )
    }
}
