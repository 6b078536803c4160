package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensBrandDetailsFragment

/**
 * Invoking an instance renders the fragment's brand details content inside the app theme.
 */
class BrandDetailsLambda(
    private val fragment: G7PensBrandDetailsFragment
) {
    @Composable
    operator fun invoke() {
        DexPolarisUITheme {
            // Creates a new content wrapper on each recomposition.
            BrandDetailsContentLambda(fragment)()
        }
    }
}
