/*
 * Builds a UI state from AlertContent and renders EphemeralEventContent2 with it inside
 * DexPolarisUITheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * Handles `AppTheme` screen content.
 */
@Composable
fun AppThemeContent() {
    val uiState = AlertContent.buildUiState()
    DexPolarisUITheme {
        EphemeralEventContent2(uiState)
    }
}
