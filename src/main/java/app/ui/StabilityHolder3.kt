/*
 * Holds one process-wide flag that starts false, with writes made visible across threads by
 * @Volatile.
 */
package app.ui

@GradientParser
object StabilityHolder3 {
    @Volatile
    var stabilityChecked: Boolean = false
}
