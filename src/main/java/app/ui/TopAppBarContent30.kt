package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

/**
 * TopAppBar is an experimental Material3 API, so this opt-in is required to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarContent30(title: String, onJoinClick: () -> Unit) {
    // The title slot takes a shared lambda from TopAppBarLambdas, so the title parameter reaches
    // only the navigation icon, along with onJoinClick.
    TopAppBar(
        title = TopAppBarLambdas.title,
        navigationIcon = { TopAppBarNavigationIcon(title, onJoinClick) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = DexPolarisUITheme.colorScheme.backgroundPrimary
        )
    )
}
