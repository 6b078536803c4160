/*
 * Suspending function that returns the country-of-residence service's best last known location,
 * passing its nullable result through unchanged; the coroutine scope is unused.
 */
package app.ui

import android.location.Location

import com.fendaria.dexcomone.utils.CountryOfResidenceService

import kotlinx.coroutines.CoroutineScope

class LastKnownLocationLoader(private val service: CountryOfResidenceService) : suspend (CoroutineScope) -> Location? {
    override suspend fun invoke(p1: CoroutineScope): Location? = service.getBestLastKnownLocation()
}
