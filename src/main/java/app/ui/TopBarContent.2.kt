/*
 * Wraps a Material 3 top app bar. Its title comes from a shared composable lambda, its navigation
 * slot draws BackNavigationIcon with the stored title and onBack, and it sits on the theme's
 * primary background.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class TopBarContent(val title: String, val onBack: () -> Unit) {

  @Composable
  @OptIn(ExperimentalMaterial3Api::class)
  fun invoke() {
    TopAppBar(
      title = ComposableLambdas.primaryLambda,
      navigationIcon = { BackNavigationIcon(title, onBack) },
      colors =
        TopAppBarDefaults.topAppBarColors(
          containerColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
        ),
    )
  }
}
