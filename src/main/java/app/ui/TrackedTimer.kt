/*
 * A java.util.Timer whose public flag records a successful schedule call and is cleared only by
 * cancel.
 */
package app.ui

import java.util.Timer
import java.util.TimerTask

public class TrackedTimer : Timer() {
    public var scheduled: Boolean = false

    override fun cancel() {
        super.cancel()
        scheduled = false
    }

    override fun schedule(task: TimerTask?, delay: Long) {
        super.schedule(task, delay)
        // The flag is set after super, so a call that throws leaves it unchanged.
        scheduled = true
    }

    override fun schedule(task: TimerTask?, delay: Long, period: Long) {
        super.schedule(task, delay, period)
        scheduled = true
    }
}
