/*
 * Suspend block that returns the service's best last known location; the scope is unused, and
 * callers must cast the Any? result.
 */
package app.ui

import com.fendaria.dexcomone.utils.CountryOfResidenceService
import kotlinx.coroutines.CoroutineScope

internal class LastKnownLocationCoroutine(val service: CountryOfResidenceService) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(p1: CoroutineScope): Any? = service.getBestLastKnownLocation()
}
