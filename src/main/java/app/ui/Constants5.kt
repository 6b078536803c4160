/*
 * Two delay values in milliseconds, the first Int, the second Long.
 */
package app.ui

object Constants5 {
    const val INITIAL_DELAY_MS = 800
    const val SECOND_DELAY_MS = 200L
}
