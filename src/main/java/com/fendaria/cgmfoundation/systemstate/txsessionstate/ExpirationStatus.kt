package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * How close the sensor session is to its end, from the least to the most urgent.
 * Alerts compare these in this order.
 */
enum class ExpirationStatus {
    ExpiresInTwentyFourHoursOrLess,
    ExpiresInSixHoursOrLess,
    ExpiresInTwoHoursOrLess,
    ExpiresInThirtyMinutesOrLess,
    InGracePeriod,
    GracePeriodExpiresInTwoHoursOrLess,
    GracePeriodExpiresInThirtyMinutesOrLess
}
