package com.fendaria.coresdk.cgmkit.alertsservice

import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsExtension
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService

/** Alerts service mediator which handles communication between the service and alerts extensions
 */
internal class AlertsMediator(
    private val alertsService: IAlertsService,
) : IAlertsMediator {

    override fun registerAlertsExtension(alertsExtension: IAlertsExtension) {
        alertsService.registerAlertsExtension(alertsExtension)
    }
}
