/*
 * Timeout whose setters return itself unchanged and whose check never throws.
 */
package app.ui

import java.util.concurrent.TimeUnit

internal class NoOpTimeout : Timeout() {
    override fun deadlineNanoTime(nanos: Long): Timeout = this
    override fun throwIfReached() {}
    override fun timeout(duration: Long, unit: TimeUnit): Timeout = this
}
