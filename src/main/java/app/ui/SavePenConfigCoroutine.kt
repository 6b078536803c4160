package app.ui

/**
 * Saves pen config in [SelectNovoPenTypeViewModel] context.
 *
 * @param penInfo Pen info; nothing is saved when it is null.
 * @param penSetupState Pen settings state.
 * @param viewModel [SelectNovoPenTypeViewModel] instance.
 */
private suspend fun savePenConfigCoroutine(
    penInfo: PenInfo?,
    penSetupState: PenSetupState?,
    viewModel: SelectNovoPenTypeViewModel
) {
    penInfo?.let {
        viewModel.repository.savePenModelAndColorToNFCNovoPenConfig(
            penInfo.model,
            penSetupState?.penColor?.color ?: PenColor.Gray.color
        )
    }
}
