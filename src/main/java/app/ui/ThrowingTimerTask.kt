/*
 * TimerTask whose run always throws an IllegalArgumentException with no message.
 */
package app.ui

import java.util.TimerTask

class ThrowingTimerTask : TimerTask() {
    override fun run() {
        throw IllegalArgumentException()
    }
}
