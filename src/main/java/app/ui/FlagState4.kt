/*
 * Holds one mutable, process-wide flag that stays false until set.
 */
package app.ui

object FlagState4 {
    @JvmField
    var enabled = false
}
