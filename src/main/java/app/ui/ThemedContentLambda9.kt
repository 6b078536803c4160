/*
 * Builds the UI state, then shows EphemeralEventContent inside DexPolarisUITheme, passing a lambda
 * that returns that state.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ThemedContentLambda9() {
    val uiState = buildUiState()
    DexPolarisUITheme {
        EphemeralEventContent {
            uiState
        }
    }
}
