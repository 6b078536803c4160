/*
 * Wraps a session end time and, on each read, works out how much time is left and which expiration
 * bucket that falls in. It does this by comparing the end time with the current time from an
 * injected time provider. Nothing is cached, so results move as the clock advances. The grace
 * period getters return private fields unchanged.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager.models

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.IExpirationInfo
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
class G6ExpirationInfo(@SerializedName("sessionEndTime") override val sessionEndTime: CalculatedTime) : IExpirationInfo {
    private var gracePeriodStartTimeField: CalculatedTime? = null
    private var gracePeriodRemainingField: Long? = null

    /**
     * Resolved from InjectedValues on every access rather than stored, so a provider must be
     * registered before any remaining-time getter is read.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    /**
     * Tells the duration of time left until the session ends.
     */
    override val sessionTimeRemaining: Long
        get() = sessionEndTime.epochTime - timeProvider.getCurrentTime().epochTime

    /**
     * Status that tells if duration of time left in session is less than certain hours distribution.
     */
    override val expirationStatus: ExpirationStatus?
        get() {
            // Stays null when no branch below matches, including when the session has already
            // ended and the remaining time is zero or negative.
            var expirationStatus: ExpirationStatus? = null
            if (sessionTimeRemaining > 0) {
                // Each bucket includes its upper bound: a remaining time exactly equal to
                // thirtyMinutes gives ExpiresInThirtyMinutesOrLess, not the two-hour bucket.
                if ((sessionTimeRemaining <= TimeInterval.thirtyMinutes)) {
                    expirationStatus = ExpirationStatus.ExpiresInThirtyMinutesOrLess
                } else if (sessionTimeRemaining > TimeInterval.thirtyMinutes && sessionTimeRemaining <= TimeInterval.twoHours) {
                    expirationStatus = ExpirationStatus.ExpiresInTwoHoursOrLess
                } else if (sessionTimeRemaining > TimeInterval.twoHours && sessionTimeRemaining <= TimeInterval.sixHours) {
                    expirationStatus = ExpirationStatus.ExpiresInSixHoursOrLess
                } else if (sessionTimeRemaining > TimeInterval.twelveHours && sessionTimeRemaining <= TimeInterval.twentyFourHours) {
                    expirationStatus = ExpirationStatus.ExpiresInTwentyFourHoursOrLess
                }
            }
            return expirationStatus
        }

    /**
     * Start time of grace period assigned to the device being used.
     */
    override val gracePeriodStartTime: CalculatedTime?
        get() = gracePeriodStartTimeField

    /**
     * Tells the duration of grace time left.
     */
    override val gracePeriodRemaining: Long?
        get() = gracePeriodRemainingField
}
