/*
 * Wraps the NovoPen type navigation content for the given fragment in the DexPolarisUI theme with
 * dynamic color turned off; Content must be called from a composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensSelectNovoPenTypeHostFragment

internal class ThemedContentComposable(
    private val fragment: G7PensSelectNovoPenTypeHostFragment
) {
    @Composable
    fun Content() {
        DexPolarisUITheme(dynamicColor = false) {
            NovoPenTypeNavigationContent(fragment = fragment)
        }
    }
}
