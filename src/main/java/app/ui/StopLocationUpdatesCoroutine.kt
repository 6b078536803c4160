package app.ui

import com.fendaria.dexcomone.utils.CountryOfResidenceService

/**
 * Stops the service's location updates; yields null when the service has no location manager.
 */
class StopLocationUpdatesCoroutine(private val service: CountryOfResidenceService) {
    suspend fun invokeSuspend(): Unit? {
        return service.locationManager?.removeUpdates(service.locationListener)
    }
}
