/*
 * Holds one duration constant: 1600 milliseconds, or 1.6 seconds.
 */
package app.ui

object PhoneConflictTimings {
    const val TIMEOUT_MILLIS = 1600L
}
