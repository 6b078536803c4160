/*
 * Suspending wrapper that fetches the saved scheduled dose time from the service.
 */
package app.ui

class SavedDoseTimeContinuation(private val manager: BasalServiceImpl){
    suspend fun savedDoseTime() = manager.getSavedScheduledDoseTime()
}
