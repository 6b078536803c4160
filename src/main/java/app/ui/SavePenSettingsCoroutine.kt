/*
 * Reads the pen controller's current settings and saves or updates them through its pen data
 * service.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SavePenSettingsCoroutine(
    private val penController: PenController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        penController.penDataService.saveOrUpdatePenSettings(penController.getPenSettings())
    }
}
