/*
 * Holds a default timeout of 4000 milliseconds as a compile-time constant.
 */
package app.ui

object TimeoutConstants2 {
    const val DEFAULT_TIMEOUT_MS: Long = 4000
}
