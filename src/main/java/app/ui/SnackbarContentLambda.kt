/*
 * Composable wrapper that renders a DexSnackbar for the state given at construction, so callers
 * own and update that state.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbar
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

class SnackbarContentLambda(val state: DexSnackbarState) {

    @Composable
    operator fun invoke() {
        DexSnackbar(dexSnackbarState = state)
    }
}
