/*
 * elapsedMillis returns the value of ClockSource.now() unchanged, as a Long.
 */
package app.ui

class ClockProvider {
  fun elapsedMillis(): Long = ClockSource.now()
}
