/*
 * Millisecond intervals: two seconds, five minutes, ten and a half minutes.
 */
package app.ui

object TimeoutConstants {
    const val SHORT_INTERVAL_MS: Long = 2000L
    const val MEDIUM_INTERVAL_MS: Long = 300_000L
    const val LONG_INTERVAL_MS: Long = 630_000L
}
