/*
 * Click action that logs the Novo pen sync navigation through the view model, then passes the Novo
 * choice to it.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.IG7PensSelectManufacturerViewModel

class NovoSyncNavAction(
    val viewModel: IG7PensSelectManufacturerViewModel,
    val navController: NavController
) : Function0<kotlin.Unit> {
    override fun invoke() {
        viewModel.logNavId(navController, ButtonAction.G7PensGoNovoPenSyncDoses)
        viewModel.onNovoOptionClicked()
    }
}
