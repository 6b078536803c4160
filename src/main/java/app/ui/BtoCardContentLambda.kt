/*
 * Builds the Compose content for a dose display card by wrapping BtoCardThemeContent in
 * DexPolarisUITheme and passing it state from the fragment's view model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment

class BtoCardContentLambda(private val fragment: BtoCardFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val doseDisplayState = fragment.doseDisplayViewModel.doseDisplayState
        // Collection pauses while the lifecycle is below STARTED, and reading state.value below
        // makes each new value recompose this content.
        val state = doseDisplayState.collectAsStateWithLifecycle()

        DexPolarisUITheme(
            content = BtoCardThemeContent(
                state,
                fragment.doseDisplayViewModel.getInfoIconDisplayState(state.value),
                fragment
            )
        )
    }
}
