/*
 * Defines the two-hour grace-period expiration alert. It sets up the shared session-timed
 * expiration behaviour with this alert's identifier and its ExpirationStatus stage, and lists the
 * later grace-period alerts that supersede it.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus

class GracePeriod2HourExpirationAlert(currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive) :
    SessionTimedExpirationAlert(
        currentStatus,
        AlertIdentifier.GracePeriod2HourExpiration,
        ExpirationStatus.GracePeriodExpiresInTwoHoursOrLess
    ) {
    override var currentStatus: AlertStatus = currentStatus
        internal set

    /**
     * Both later stages are listed, not just the next one, so the expired alert outranks this one
     * directly as well.
     */
    internal override val supersededBy: List<AlertIdentifier> = listOf(
        AlertIdentifier.GracePeriod30MinuteExpiration,
        AlertIdentifier.GracePeriodExpired
    )

}
