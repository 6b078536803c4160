package app.ui

internal class PenSettingsSaver2(private val viewModel: PenSessionViewModel) {

    // Persists the current pen settings
    suspend fun invokeSuspend() {
        viewModel.penDataService.saveOrUpdatePenSettings(penSettings = viewModel.penSettings)
    }
}
