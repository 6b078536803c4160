package com.fendaria.coresdk.transmitter

/** The algorithm state a G6 transmitter reports with each reading, by its one-byte code. */
enum class G6AlgorithmState(val value: Int) {
    None(0),
    SessionStopped(1),
    SensorWarmUp(2),
    FirstOfTwoBgsRequired(3),
    SecondOfTwoBgsRequired(4),
    InCalibration(5),
    TemporarySensorIssue(6),
    SensorFailedDueToRestart(7);

    companion object {
        /** The state for the code, or [None] for a code this app does not know. */
        fun get(value: Int): G6AlgorithmState = entries.firstOrNull { it.value == value } ?: None

        fun get(value: Byte): G6AlgorithmState = get(value.toInt() and 0xff)
    }
}
