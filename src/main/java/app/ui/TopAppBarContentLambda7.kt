/*
 * Composable callable that renders TopAppBar from its stored config, insets and callbacks, and
 * bundles four stored values with the NavController into BackNavigationAction9 as the back
 * handler.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopAppBarContentLambda7(
    val config: TopAppBarConfig,
    val insets: WindowInsets,
    val onTitleClick: () -> Unit,
    val onHomeClick: (String) -> Unit,
    val onMoreClick: () -> Unit,
    val onMenuGone: Boolean,
    val onMenuClick: (Boolean) -> Unit,
    val onToggleClick: () -> Unit,
    val nav: NavController,
    ) : @Composable () -> Unit {
    /**
     * Arguments are passed under other names: onMoreClick becomes the back action's onBackClick,
     * onMenuClick becomes its updateMenuGone, and onHomeClick becomes the bar's onUpdateTitle,
     * while the bar's menu click is an OpenDefaultScreenLambda built from nav.
     */
    @Composable
    override fun invoke() =
        TopAppBar(
                config = config,
                windowInsets = insets,
                onBackClick = BackNavigationAction9(
                    onBackClick = onMoreClick,
                    isGone = onMenuGone,
                    updateMenuGone = onMenuClick,
                    onToggleClick = onToggleClick,
                    closeNavController = nav
                ),
                onTitleClick = onTitleClick,
                onMenuClick = OpenDefaultScreenLambda(nav),
                onUpdateTitle = onHomeClick
            )
    }
