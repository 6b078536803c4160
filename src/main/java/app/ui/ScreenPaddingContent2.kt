/*
 * Draws a GraphHeader on the theme's secondary background with large screen padding, taking its
 * colour defaults from DexPolarisLiveDataAdapter1.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

@Composable
fun ScreenPaddingContent2() {
    val spacing = DexPolarisUITheme.spacing
    val paddingValues = PaddingValues(spacing.large)
    // Compose applies modifiers in chain order, so this horizontal padding lands inside whatever
    // applyScreenModifiers sets up and adds large spacing on the left and right.
    val modifier = Modifier
        .applyScreenModifiers(
            paddingValues,
            DexPolarisUITheme.colorScheme.backgroundSecondary
        )
        .padding(horizontal = spacing.large)
    GraphHeader(
        modifier = modifier,
        colorScheme = DexPolarisLiveDataAdapter1.createDefaults()
    )
}
