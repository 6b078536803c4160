/*
 * Suspends while the medication data service refreshes its catalog from a GcsFilePath source, so
 * run needs a coroutine caller.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.IMedicationDataService
import com.fendaria.coresdk.cgmkit.systemservice.medicationdataservice.enums.MedicationCatalogSource

class MedicationCatalogRefreshAction(
    private val service: IMedicationDataService
) {
    suspend fun run() {
        service.refreshCatalog(MedicationCatalogSource.GcsFilePath(""))
    }
}
