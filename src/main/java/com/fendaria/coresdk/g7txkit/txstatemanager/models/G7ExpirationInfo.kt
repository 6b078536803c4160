/*
 * Works out a sensor session's remaining time, remaining grace time and an expiration status from
 * a stored session end time and grace-period length. Each value is worked out again on every read
 * against the injected clock. The grace period is the final gracePeriodInterval milliseconds
 * before sessionEndTime, so session time runs out first and grace time then counts down to the
 * end. The two constructor fields are Gson-serialized under their own names.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager.models

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.IExpirationInfo
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import com.google.gson.annotations.SerializedName

@FendariaSerializable(type = "")
@SdkAnnotation
class G7ExpirationInfo (
    @SerializedName("sessionEndTime")
    override val sessionEndTime: CalculatedTime,
    @SerializedName("gracePeriodInterval")
    val gracePeriodInterval: Long
        ) :  IExpirationInfo{
    /**
     * Looked up from InjectedValues on every access rather than stored in the instance.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)

    // Measured up to the start of the grace period, not the session end.
    override val sessionTimeRemaining: Long
        get() = gracePeriodStartTime?.run {
            epochTime - timeProvider.currentTime.epochTime
        } ?: 0

    /**
     * Null while session time remains; after that it is sessionEndTime minus now, which goes
     * negative once the session has ended.
     */
    override val gracePeriodRemaining: Long?
        get() = sessionTimeRemaining.takeIf { it <= 0 }?.run {
            sessionEndTime.epochTime - timeProvider.currentTime.epochTime
        }

    /**
     * Built anew on each read: an end at 100000 ms with a 40000 ms interval gives a start of 60000
     * ms, keeping the end's certainty flag.
     */
    override val gracePeriodStartTime: CalculatedTime?
        get() = CalculatedTime(
            epochTime = sessionEndTime.epochTime - gracePeriodInterval,
            isCertain = sessionEndTime.isCertain
        )

    override val expirationStatus: ExpirationStatus?
        get() {
            // Example: 90 minutes left gives ExpiresInTwoHoursOrLess, while more than twenty-four
            // hours left falls through to null.
            if (sessionTimeRemaining > 0) {
                if (sessionTimeRemaining <= TimeInterval.twoHours) {
                    return ExpirationStatus.ExpiresInTwoHoursOrLess
                } else if (sessionTimeRemaining > TimeInterval.twoHours && sessionTimeRemaining <= TimeInterval.twentyFourHours) {
                    return ExpirationStatus.ExpiresInTwentyFourHoursOrLess
                }
            } else {
                // Grace bands run up to thirty minutes (zero excluded), then up to two hours, then
                // up to the full interval; zero, negative or larger values return null.
                gracePeriodRemaining?.let {
                    if (it <= TimeInterval.thirtyMinutes && it > 0) {
                        return ExpirationStatus.GracePeriodExpiresInThirtyMinutesOrLess
                    } else if (it > TimeInterval.thirtyMinutes && it <= TimeInterval.twoHours) {
                        return ExpirationStatus.GracePeriodExpiresInTwoHoursOrLess
                    } else if (it > TimeInterval.twoHours && it <= gracePeriodInterval) {
                        return ExpirationStatus.InGracePeriod
                    }
                }
            }
            return null
        }
}
