package com.fendaria.cgmfoundation.systemstate.alertsmap

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The status of an alert.
 */
sealed class AlertStatus {

    /**
     * The alert is active.
     */
    sealed class Active : AlertStatus() {
        /**
         * The alert is notifying since [activationTimestamp].
         */
        data class Notifying(
            @SerializedName("activationTimestamp")
            val activationTimestamp: Date
        ) : Active()

        /**
         * The alert was acknowledged at [acknowledgementTime].
         */
        data class Acknowledged(
            @SerializedName("acknowledgementTime")
            val acknowledgementTime: Date
        ) : Active() {
            val lastAcknowledgedTimestamp: Date
                get() = acknowledgementTime
        }

        /**
         * The alert suspended itself at [startTimestamp].
         */
        data class SelfSuspended(
            @SerializedName("startTimestamp")
            val startTimestamp: Date,
            @SerializedName("isTriggerConditionMet")
            val isTriggerConditionMet: Boolean
        ) : Active()
    }

    /**
     * The alert is not active.
     */
    sealed class Inactive : AlertStatus() {
        object DefaultInactive : Inactive()

        /**
         * The alert's condition holds since [fmtStartTimestamp]; it notifies once the "for more than" period has passed.
         */
        data class ForMoreThanActivated(
            @SerializedName("fmtStartTimestamp")
            val fmtStartTimestamp: Date
        ) : Inactive()
    }
}
