/*
 * Holds threshold alert settings plus a hysteresis type, adding that one field on top of
 * ThresholdAttributes. Instances come from the primary constructor, a constructor that presets
 * platform enabling, or copy; isDifferent extends the parent's comparison with the hysteresis
 * type.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl

public open class HysteresisThresholdAttributes(
    override val isPlatformEnabled: Boolean,
    isUserEnabled: Boolean,
    override val forMoreThanType: ForMoreThanType,
    override val reAlertType: ReAlertType,
    override val alertAcknowledgementType: AlertAcknowledgementType,
    override var mgdlThreshold: Mgdl,
    public open val hysteresisType: HysteresisType
): ThresholdAttributes(
    isPlatformEnabled = isPlatformEnabled,
    isUserEnabled = isUserEnabled,
    forMoreThanType = forMoreThanType,
    reAlertType = reAlertType,
    alertAcknowledgementType = alertAcknowledgementType,
    mgdlThreshold = mgdlThreshold
) {

    /**
     * Overrides the parent's property with a mutable one, set from the same argument the parent
     * receives.
     */
    override var isUserEnabled: Boolean = isUserEnabled

    /**
     * Presets isPlatformEnabled to true and leaves every other value to the caller.
     */
    public constructor(
        isUserEnabled: Boolean,
        forMoreThanType: ForMoreThanType,
        reAlertType: ReAlertType,
        alertAcknowledgementType: AlertAcknowledgementType,
        mgdlThreshold: Mgdl,
        hysteresisType: HysteresisType
    ): this(
        isPlatformEnabled = true,
        isUserEnabled = isUserEnabled,
        forMoreThanType = forMoreThanType,
        reAlertType = reAlertType,
        alertAcknowledgementType = alertAcknowledgementType,
        mgdlThreshold = mgdlThreshold,
        hysteresisType = hysteresisType
    )

    /**
     * Omitted arguments keep this object's current values, so copy(isUserEnabled = false) returns
     * a new instance differing only in that flag.
     */
    internal fun copy(
        isPlatformEnabled: Boolean = this.isPlatformEnabled,
        isUserEnabled: Boolean = this.isUserEnabled,
        forMoreThanType: ForMoreThanType = this.forMoreThanType,
        reAlertType: ReAlertType = this.reAlertType,
        alertAcknowledgementType: AlertAcknowledgementType = this.alertAcknowledgementType,
        mgdlThreshold: Mgdl = this.mgdlThreshold,
        hysteresisType: HysteresisType = this.hysteresisType
    ): HysteresisThresholdAttributes {
        return HysteresisThresholdAttributes(
            isPlatformEnabled,
            isUserEnabled,
            forMoreThanType,
            reAlertType,
            alertAcknowledgementType,
            mgdlThreshold,
            hysteresisType
        )
    }

    /**
     * Different when the parent says so, or when a non-null other is not a
     * HysteresisThresholdAttributes with an equal hysteresisType. A plain ThresholdAttributes
     * fails the cast and counts as different, while null defers wholly to the parent.
     */
    override fun isDifferent(other: AlertAttributes?): Boolean {
        return !(
                !super.isDifferent(other) &&
                        (other == null || (other as? HysteresisThresholdAttributes)?.hysteresisType == this.hysteresisType)
                )
    }
}
