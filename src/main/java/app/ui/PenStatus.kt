package app.ui

import java.util.EnumSet

/**
 * State flags a pen reports with each dose, packed as a bit field.
 */
enum class PenStatus {
    VALID,
    ST_RECOVERABLE_ERR,
    ST_UNRECOVERABLE_ERR,
    ST_INTERRUPTED_DOSE,
    ST_BIG_DOSE,
    ST_SENSOR_ERR,
    ST_CRC_CORRUPTED,
    ST_DOSE_IN_PROGRESS,
    ST_WARNING_EOL;

    // The pen's bit values stand in no file of the tree: these are chosen (one bit per entry, in the callers' order).
    @JvmField
    val bitFlag: Int = 1 shl ordinal

    fun isSetIn(flags: Int): Boolean = flags and bitFlag != 0

    companion object {
        @JvmStatic
        fun fromBitFlag(flags: Int): Set<PenStatus> =
            entries.filterTo(EnumSet.noneOf(PenStatus::class.java)) { it.isSetIn(flags) }
    }
}
