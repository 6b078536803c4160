/*
 * Renders a fragment's screen as a Material 3 Scaffold whose body is a navigation host. invoke
 * collects two snackbar flows from the fragment's view model as Compose state and creates a
 * NavController. It hands these and the fragment to BtoLogDoseNavHostContent, wrapped in a
 * remembered composable lambda that the scaffold uses as its content.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.compose.rememberNavController

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

@MarkerAnnotation
class BtoLogDoseComposable(private val fragment: BtoLogDoseFragment) {
  @MarkerAnnotation
  @Composable
  @ComposableTarget(applier = "")
  operator fun invoke() {
    val showSnackbar = fragment.viewModel.showSnackbar.collectAsState()
    val dexSnackbarState = fragment.viewModel.dexSnackbarState.collectAsState()
    // Remembered so the same controller survives recomposition and the navigation back stack is
    // not reset.
    val navController = rememberNavController()
    // The scaffold body receives the states themselves, not their current values.
    @Suppress("UNCHECKED_CAST")
    val content = rememberComposableLambda(922819108, true,
        BtoLogDoseNavHostContent(navController, fragment, dexSnackbarState, showSnackbar))
        as @Composable (PaddingValues) -> Unit
    // Scaffold calls content with its inner padding, which is why the lambda is cast to take
    // PaddingValues.
    Scaffold(content = content)
  }
}
