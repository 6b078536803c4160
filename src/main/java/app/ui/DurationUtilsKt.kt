/*
 * Converts a Duration to milliseconds through whole microseconds, so 1500 µs gives 1.5.
 */
package app.ui

import kotlin.time.Duration

fun Duration.toMillisDouble(): Double = this.inWholeMicroseconds / 1000.0
