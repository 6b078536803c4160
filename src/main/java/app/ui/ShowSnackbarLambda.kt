package app.ui

import androidx.compose.material3.SnackbarDuration

import com.fendaria.appco.dexpolarisui.widget.snackbar.DexSnackbarState

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the snackbar of the given state until it is dismissed.
 */
class ShowSnackbarLambda(private val state: DexSnackbarState) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        state.showDexSnackbar(SnackbarDuration.Indefinite)
    }
}
