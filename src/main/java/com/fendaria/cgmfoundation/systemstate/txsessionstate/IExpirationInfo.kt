package com.fendaria.cgmfoundation.systemstate.txsessionstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime

interface IExpirationInfo
{
    /**
     * @return The calculated end of the current session.
     */
    val sessionEndTime: CalculatedTime

    /**
     * @return The calculated start of the grace period, or null.
     */
    val gracePeriodStartTime: CalculatedTime?

    /**
     * @return The calculated time remaining in the grace period, or null.
     */
    val gracePeriodRemaining: Long?

    /**
     * @return The calculated time remaining in the current session.
     */
    val sessionTimeRemaining: Long

    /**
     * The expiration status of the txSessionState related to this ExpirationInfo
     */
    val expirationStatus: ExpirationStatus?
}
