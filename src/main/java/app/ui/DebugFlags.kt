/*
 * Holds one process-wide mutable flag, which stays false until some code sets it.
 */
package app.ui

object DebugFlags {
    var enabled: Boolean = false
}
