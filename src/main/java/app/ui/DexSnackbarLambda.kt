/*
 * Composable that draws a DexSnackbar for the snackbar state given at construction, passing an
 * empty string as its second argument.
 */
package app.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbar
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

internal class DexSnackbarLambda(val state: DexSnackbarState) {
    @Composable
    operator fun invoke(data: SnackbarData) {
        DexSnackbar(state, "")
    }
}
