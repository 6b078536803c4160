/*
 * Two delay values in milliseconds; DELAY_MS is an Int, while SHORT_DELAY_MS is a Long.
 */
package app.ui

object TimingConstants2 {
    const val DELAY_MS = 1_300
    const val SHORT_DELAY_MS = 500L
}
