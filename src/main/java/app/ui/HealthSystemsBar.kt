/*
 * Wraps HealthSystemsTopAppBar, taking its title from a string resource and passing the view model
 * and back callback through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

@Composable
fun HealthSystemsBar(
    viewModel: HealthSystemsViewModel,
    onNavigateBack: () -> Unit,
) {
    HealthSystemsTopAppBar(stringResource(id = ResourceIds79.titleId), viewModel, onNavigateBack)
}
