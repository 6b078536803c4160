/*
 * Bundles an enable-location fragment with its ComposeView and renders the pair as
 * EnableLocationContent inside DexPolarisUITheme, so the content is drawn with that theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class EnableLocationContent3(
    val fragment: EnableLocationFragment,
    val composeView: ComposeView
)

@Composable
fun EnableLocationContent3.Content() {
    DexPolarisUITheme {
        EnableLocationContent(fragment, composeView)
    }
}
