package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.google.gson.annotations.SerializedName

/**
 * This class holds attributes for rate alerts.
 */
data class RateThresholdAttributes(
        @SerializedName("isPlatformEnabled") override val isPlatformEnabled: Boolean,
        @SerializedName("isUserEnabled") override var isUserEnabled: Boolean,
        @SerializedName("forMoreThanType") override val forMoreThanType: ForMoreThanType,
        @SerializedName("reAlertType") override val reAlertType: ReAlertType,
        @SerializedName("alertAcknowledgementType") override val alertAcknowledgementType: AlertAcknowledgementType,
        @SerializedName("mgdlThreshold") override var mgdlThreshold: Mgdl,
        @SerializedName("trendThreshold") var trendThreshold: TrendArrow) :
        ThresholdAttributes(
                isUserEnabled,
                forMoreThanType,
                reAlertType,
                alertAcknowledgementType,
                mgdlThreshold) {

    /**
     * Creates attributes that are enabled on the platform.
     *
     * @param isUserEnabled If the alert is enabled
     * @param forMoreThanType How long the threshold must be exceeded to cause a trigger
     * @param reAlertType The interval at which an alert should re-trigger
     * @param alertAcknowledgementType How this alert should be silenced or acknowledged
     * @param mgdlThreshold The value that should cause a trigger
     * @param trendThreshold The arrow that should be matched before an alert triggers
     */
    constructor(
            isUserEnabled: Boolean,
            forMoreThanType: ForMoreThanType,
            reAlertType: ReAlertType,
            alertAcknowledgementType: AlertAcknowledgementType,
            mgdlThreshold: Mgdl,
            trendThreshold: TrendArrow) : this(
            true,
            isUserEnabled,
            forMoreThanType,
            reAlertType,
            alertAcknowledgementType,
            mgdlThreshold,
            trendThreshold)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RateThresholdAttributes) {
            return false
        }
        val that = other as RateThresholdAttributes?
        return isPlatformEnabled == that!!.isPlatformEnabled &&
                isUserEnabled == that.isUserEnabled &&
                forMoreThanType == that.forMoreThanType &&
                reAlertType == that.reAlertType &&
                alertAcknowledgementType == that.alertAcknowledgementType &&
                mgdlThreshold == that.mgdlThreshold &&
                trendThreshold == that.trendThreshold
    }

    override fun hashCode(): Int {
        var result = java.lang.Boolean.hashCode(isPlatformEnabled)
        result = 31 * result + java.lang.Boolean.hashCode(isUserEnabled)
        result = 31 * result + forMoreThanType.hashCode()
        result = 31 * result + reAlertType.hashCode()
        result = 31 * result + alertAcknowledgementType.hashCode()
        result = 31 * result + mgdlThreshold.hashCode()
        result = 31 * result + trendThreshold.hashCode()
        return result
    }

    override fun isDifferent(other: AlertAttributes?): Boolean =
            super.isDifferent(other) ||
                    when (other) {
                        null -> false
                        is RateThresholdAttributes -> trendThreshold != other.trendThreshold
                        else -> true
                    }
}
