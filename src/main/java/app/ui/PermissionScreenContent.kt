/*
 * Wraps PermissionContentLambda in DexPolarisUITheme and passes the location fragment and compose
 * view through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

@Composable
fun PermissionScreenContent(fragment: EnableLocationFragment, state: ComposeView) {
    DexPolarisUITheme {
        PermissionContentLambda(fragment = fragment, state = state)
    }
}
