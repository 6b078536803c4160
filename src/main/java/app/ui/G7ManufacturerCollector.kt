/*
 * Passes each supported-pen-manufacturers value from repo's feature flags to a
 * PenManufacturerCollector.
 */
package app.ui

class G7ManufacturerCollector(private val repo: G7PenRepositoryImpl) {
    suspend fun run() {
        repo.featureFlagRelay.g7PensSupportedManufacturers.collect(PenManufacturerCollector(repo))
    }
}
