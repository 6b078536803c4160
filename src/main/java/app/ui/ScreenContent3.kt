/*
 * Draws the title block on the secondary background with large theme padding, using a UI state
 * built by StateFactory2.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

@Composable
fun ScreenContent3() {
    val modifier = Modifier
    val padding = PaddingValues(DexPolarisUITheme.spacing.large)
    // The state is built directly in the composable body without remember, so each recomposition
    // builds it again.
    TitleBlock.Content(applyScreenModifiers(modifier, padding, DexPolarisUITheme.colorScheme.backgroundSecondary, null), StateFactory2.buildUiState())
}
