/*
 * Holds eight boolean flags, all false by default, and counts the set ones excluding flag3.
 */
package app.ui

data class Event3(
    val flag0: Boolean = false,
    val flag1: Boolean = false,
    val flag2: Boolean = false,
    val flag3: Boolean = false,
    val flag4: Boolean = false,
    val flag5: Boolean = false,
    val flag6: Boolean = false,
    val flag7: Boolean = false
) {
    /** Number of flags that are set, not counting [flag3]. */
    fun enabledCount(): Int {
        // Seeds the tally from flag0; for example, flag0, flag3 and flag7 set yields 2.
        var count = if (flag0) 1 else 0
        if (flag2) count++
        if (flag1) count++
        if (flag4) count++
        if (flag5) count++
        if (flag6) count++
        if (flag7) count++
        return count
    }
}
