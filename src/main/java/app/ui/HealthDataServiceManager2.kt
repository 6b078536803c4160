/*
 * Implements the manager by exposing the supplied health data service; initialize does no work and
 * always reports true.
 */
package app.ui

import com.fendaria.appco.dexeventsui.utils.healthconnect.IHealthDataServiceManager
import com.fendaria.coresdk.cgmkit.health.IHealthDataService

class HealthDataServiceManager2(
    override val healthDataService: IHealthDataService
) : IHealthDataServiceManager {
    override suspend fun initialize(): Boolean = true
}
