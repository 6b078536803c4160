package app.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbar
import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

class SnackbarContent2(
    private val state: DexSnackbarState
) {
    // Snackbar host content; the snackbar data itself is not used.
    val content: @Composable (SnackbarData) -> Unit = {
        DexSnackbar(dexSnackbarState = state)
    }
}
