/*
 * Applies the app theme around one prebuilt content lambda, exposed through a single composable
 * invoke function.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object PairingHelpThemeLambda {

    @Composable
    fun invoke() {
        DexPolarisUITheme(content = ComposableSingletons61.lambdaOne)
    }
}
