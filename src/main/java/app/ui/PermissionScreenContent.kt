package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.PermissionFragment

@Composable
fun PermissionScreenContent(fragment: PermissionFragment, state: ComposeView) {
    DexPolarisUITheme {
        PermissionContentLambda(fragment = fragment, state = state)
    }
}
