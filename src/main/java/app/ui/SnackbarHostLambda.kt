/*
 * Composable snackbar host that reads the given state's host state and draws each shown snackbar
 * through a DexSnackbarLambda built from that same state.
 */
package app.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

class SnackbarHostLambda(private val snackbarState: DexSnackbarState) {

    @Composable
    operator fun invoke() {
        SnackbarHost(
            hostState = snackbarState.snackbarHostState,
            snackbar = { data -> DexSnackbarLambda(snackbarState)(data) }
        )
    }
}
