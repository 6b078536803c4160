package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

/** Recomputes the error count of [viewModel] into [errorCount] when a source value arrives. */
class ErrorCountUpdater2(
    private val viewModel: ConnectionsScreenViewModel,
    private val errorCount: MediatorLiveData<Int>,
) : (ErrorCountSourceValue) -> Unit {
    override operator fun invoke(value: ErrorCountSourceValue) {
        ConnectionsScreenViewModel.`errorCount$lambda$14$update$11`(viewModel, errorCount)
    }
}
