package app.ui

import java.util.EnumSet

/**
 * Status reporters a pen attaches to a dose, packed as a bit field.
 */
enum class StatusReporter {
    MEDICATION_COURSE_COMPLETE;

    // The pen's bit values stand in no file of the tree: these are chosen (one bit per entry, in the callers' order).
    @JvmField
    val bitFlag: Int = 1 shl ordinal

    fun isSetIn(flags: Int): Boolean = flags and bitFlag != 0

    companion object {
        @JvmStatic
        fun fromBitFlag(flags: Int): Set<StatusReporter> =
            entries.filterTo(EnumSet.noneOf(StatusReporter::class.java)) { it.isSetIn(flags) }
    }
}
