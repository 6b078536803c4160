/*
 * Collects the repository's supported pen medications flow, giving emissions to a
 * MessageListCollector.
 */
package app.ui

class NovoPenMedicationsCollector(private val repository: G7PenRepositoryImpl) {

    suspend fun collectNovoPenMedications() {
        repository.featureFlagRelay.novoSupportedPenMedicationsFlow.collect(
            MessageListCollector(repository)
        )
    }
}
