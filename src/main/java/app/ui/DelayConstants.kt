/*
 * Holds one shared delay constant of 1500 milliseconds, that is 1.5 seconds.
 */
package app.ui

object DelayConstants {
    const val DELAY_MS: Long = 1500L
}
