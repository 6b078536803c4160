/*
 * Suspending action that asks the view model's pens repository to refresh its inventory.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class InventoryUpdateLambda(
    private val viewModel: ConnectionsScreenViewModel,
) {
    suspend operator fun invoke() {
        viewModel.g7PensRepository.updateInventory()
    }
}
