/*
 * Saves the pen manager's current settings through its pen data service.
 */
package app.ui

private suspend fun PenManager2.savePenSettings()
{
    penDataService()
        .saveOrUpdatePenSettings(currentPenSettings())
}
