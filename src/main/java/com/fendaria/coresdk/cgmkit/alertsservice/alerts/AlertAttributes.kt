/*
 * Holds an alert's enable flags and its duration, re-alert and acknowledgement settings, and
 * compares two such sets field by field.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

open class AlertAttributes(
    internal open val isPlatformEnabled: Boolean,
    open var isUserEnabled: Boolean,
    open val forMoreThanType: ForMoreThanType,
    open val reAlertType: ReAlertType,
    open val alertAcknowledgementType: AlertAcknowledgementType
) {
    /**
     * This constructor always sets isPlatformEnabled to true.
     */
    constructor(
        isUserEnabled: Boolean,
        forMoreThanType: ForMoreThanType,
        reAlertType: ReAlertType,
        alertAcknowledgementType: AlertAcknowledgementType
    ) : this(true, isUserEnabled, forMoreThanType, reAlertType, alertAcknowledgementType)

    // A null other is not treated as different.
    open fun isDifferent(other: AlertAttributes?): Boolean {
        var z = true
        // A difference in any one of the five fields sets z to false.
        if (other != null && (isPlatformEnabled != other.isPlatformEnabled || isUserEnabled != other.isUserEnabled || forMoreThanType != other.forMoreThanType || reAlertType != other.reAlertType || alertAcknowledgementType != other.alertAcknowledgementType)) {
            z = false
        }
        // Because z is inverted, the result is true only when other is non-null and some field
        // differs.
        return !z
    }
}
