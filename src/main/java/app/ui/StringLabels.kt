/*
 * Singleton holding one fixed, read-only string label and no other state.
 */
package app.ui

object StringLabels {
    val label: String = ""
}
