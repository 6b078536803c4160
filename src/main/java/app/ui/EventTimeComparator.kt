package app.ui

import java.util.Comparator

/** Orders readings by time ascending, oldest first. */
@GeneratedMarker
class EventTimeComparator<T> : Comparator<GlucoseReading> {

    // Runs the body only when the selector maps to its case; otherwise yields null.
    private fun perform(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xbe4e639f.toInt() xor RandomSource.key())) {
            1174 -> compareValues(
                (args[0] as GlucoseReading).timestamp.getTime(),
                (args[1] as GlucoseReading).timestamp.getTime(),
            )
            else -> null
        }

    override fun compare(a: GlucoseReading, b: GlucoseReading): Int {
        return perform(491014, a, b) as Int
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return perform(selector, *args)
    }
}
