/*
 * Composable function that draws HealthSystemsScreen with the fragment's view model, a unit block
 * and a navigate-up callback bound to the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsFragment

class HealthSystemsComposable(
    private val fragment: HealthSystemsFragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The whole group is skipped only when the change flags masked with 0xb equal 2 and the
        // composer reports it can skip.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel by fragment.viewModel
            HealthSystemsScreen(
                viewModel,
                HealthSystemsUnitBlock(),
                HealthSystemsNavigateUpLambda(fragment),
                composer,
                56
            )
        }
    }
}
