/*
 * Defines a singleton StopSensorOption whose toString text is decoded on each call.
 */
package app.ui

data object StopSensorNone : StopSensorOption {
    override fun toString(): String = StringDecoder.decodeString("", (SeedRandom.nextInt() xor 0xffffc4ad.toInt()).toShort())
}
