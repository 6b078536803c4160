/*
 * Suspends while the session's pen data service saves or updates its current pen settings.
 */
package app.ui

suspend fun saveSettingsCoroutine(insulinPen: NovoPenSession2) {
    insulinPen.penDataService.saveOrUpdatePenSettings(insulinPen.penSettings)
}
