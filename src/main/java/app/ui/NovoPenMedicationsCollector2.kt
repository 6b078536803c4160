/*
 * Feeds each supported pen medication emission from the repository into a
 * MedicationSelectionCollector for the view model.
 */
package app.ui

class NovoPenMedicationsCollector2(private val viewModel: NovoPenInsulinTypeViewModel) {
    suspend fun collectSupportedMedications() =
        viewModel.repository.getNovoSupportedPenMedications()
            .collect(MedicationSelectionCollector(viewModel))

}
