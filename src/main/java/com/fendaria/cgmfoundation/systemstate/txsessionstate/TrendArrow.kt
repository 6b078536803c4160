package com.fendaria.cgmfoundation.systemstate.txsessionstate

/**
 * The direction and speed of the glucose change shown beside a reading.
 */
enum class TrendArrow {
    None,
    DoubleUp,
    SingleUp,
    FortyFiveUp,
    Flat,
    FortyFiveDown,
    SingleDown,
    DoubleDown;

    companion object {
        /**
         * The arrow for a rate of change given in tenths of mg/dL per minute.
         */
        fun fromInt(rawRate: Int): TrendArrow = when {
            rawRate > 30 -> DoubleUp
            rawRate > 20 -> SingleUp
            rawRate > 10 -> FortyFiveUp
            rawRate >= -10 -> Flat
            rawRate >= -20 -> FortyFiveDown
            rawRate >= -30 -> SingleDown
            else -> DoubleDown
        }
    }
}
