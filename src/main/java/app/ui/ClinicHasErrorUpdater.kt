/*
 * Serves as a connection-state callback that ignores the value and re-runs the view model's clinic
 * error update on data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlin.Unit

internal class ClinicHasErrorUpdater(
    private val viewModel: ConnectionsScreenViewModel,
    private val data: MediatorLiveData<*>
) : (ClarityClinicConnectionState?) -> Unit {
    override fun invoke(it: ClarityClinicConnectionState?) {
        // Null states trigger the same update.
        viewModel.clarityClinicHasErrorUpdate(data)
    }
}
