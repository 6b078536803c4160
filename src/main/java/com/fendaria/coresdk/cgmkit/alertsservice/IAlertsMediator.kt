package com.fendaria.coresdk.cgmkit.alertsservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsExtension

/** Alerts service mediator which handles communication between the service and alerts extensions
 */
internal interface IAlertsMediator : Injectable {

    /**
     * Register extension that will receive alert updates
     */
    fun registerAlertsExtension(alertsExtension: IAlertsExtension)
}
