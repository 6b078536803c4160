/*
 * Extends the shared alert settings with a threshold in Mgdl, so threshold alerts carry one extra
 * value through construction, copying and change checks. New instances come from either
 * constructor or from copy, which rebuilds one from this instance's values and any overrides.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

/**
 * Only isUserEnabled and mgdlThreshold are var and can change after construction.
 */
open class ThresholdAttributes(
    override val isPlatformEnabled: Boolean,
    override var isUserEnabled: Boolean,
    override val forMoreThanType: ForMoreThanType,
    override val reAlertType: ReAlertType,
    override val alertAcknowledgementType: AlertAcknowledgementType,
    open var mgdlThreshold: Mgdl
) : AlertAttributes(isPlatformEnabled, isUserEnabled, forMoreThanType, reAlertType,
    alertAcknowledgementType) {

    /**
     * Always sets isPlatformEnabled to true; passing false as the first argument gives a
     * platform-enabled, user-disabled alert.
     */
    constructor(
        isUserEnabled: Boolean,
        forMoreThanType: ForMoreThanType,
        reAlertType: ReAlertType,
        alertAcknowledgementType: AlertAcknowledgementType,
        mgdlThreshold: Mgdl):
            this(true, isUserEnabled, forMoreThanType, reAlertType, alertAcknowledgementType,
                mgdlThreshold)

    // Any argument left out keeps this instance's value.
    internal fun copy(
        isPlatformEnabled: Boolean = this.isPlatformEnabled,
        isUserEnabled: Boolean = this.isUserEnabled,
        forMoreThanType: ForMoreThanType = this.forMoreThanType,
        reAlertType: ReAlertType = this.reAlertType,
        alertAcknowledgementType: AlertAcknowledgementType = this.alertAcknowledgementType,
        mgdlThreshold: Mgdl = this.mgdlThreshold
    ): ThresholdAttributes =
        ThresholdAttributes(isPlatformEnabled, isUserEnabled, forMoreThanType, reAlertType,
            alertAcknowledgementType, mgdlThreshold)

    /**
     * Because of the ||, the cast runs only when the base check finds no change; a non-null other
     * must then be a ThresholdAttributes. A null other leaves the result to the base check alone.
     */
    override fun isDifferent(other: AlertAttributes?): Boolean {
        return super.isDifferent(other) ||
            (other != null && this.mgdlThreshold != (other as ThresholdAttributes).mgdlThreshold)
    }
}
