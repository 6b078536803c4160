package app.ui

/**
 * Maps an hour count from 1 to 4 to its [SnoozeInterval]; any other value throws.
 */
class DurationMapper {
    fun toInterval(duration: Int): SnoozeInterval = when (duration) {
        1 -> SnoozeInterval.ONE_HOUR
        2 -> SnoozeInterval.TWO_HOURS
        3 -> SnoozeInterval.THREE_HOURS
        4 -> SnoozeInterval.FOUR_HOURS
        else -> throw Exception(ExceptionMessages.messageFor("", (ConstantTable.int0() xor 0x2322).toShort()) + duration)
    }
}
