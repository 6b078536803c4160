/*
 * Composable that passes the top app bar config, window insets and back callback unchanged to
 * ConfiguredTopAppBar.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

@Composable
fun TopAppBarLambda(config: TopAppBarConfig, insets: WindowInsets, onBack: () -> Unit) {
    ConfiguredTopAppBar(config, insets, onBack)
}
