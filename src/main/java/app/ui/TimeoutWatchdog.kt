/*
 * A daemon thread that repeatedly waits under AsyncTimeout's shared lock for the next timed-out
 * node, then notifies that node after the lock is released. If awaitTimeout returns the head node
 * itself, the thread ends. A null result just loops back to wait again. An interruption is caught
 * and the wait loop restarts.
 */
package app.ui

import kotlin.concurrent.withLock

// Decodes the thread name from its stored form.
private fun watchdogName(): String {
    val seed = WatchdogSeed.nextInt()
    // The expression equals seed xor 0x7056 (0x7056 is 28758), truncated to a Short.
    val key: Short = ((28758.inv() and seed) or (seed.inv() and 0x7056)).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // Each code point is shifted up by key xor its position, so index 0 moves by key and index
        // 1 by key xor 1.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (key.toInt() xor index))
        index++
    }
    return String(codePoints, 0, index)
}

/**
 * The thread name is computed once, when the thread is constructed.
 */
class TimeoutWatchdog : Thread(watchdogName()) {

    init {
        // As a daemon, this thread does not keep the process alive.
        isDaemon = true
    }

    override fun run() {
        // This outer loop restarts the inner wait loop after an InterruptedException.
        while (true) {
            try {
                while (true) {
                    // The node is kept outside the locked block so that timedOut() runs without
                    // holding the lock.
                    var timedOut: AsyncTimeout? = null
                    AsyncTimeout.lock.withLock {
                        timedOut = AsyncTimeout.awaitTimeout()

                        // The head node came back: clear it and stop this thread.
                        if (timedOut == AsyncTimeout.head) {
                            AsyncTimeout.head = null
                            // This return leaves both loops and ends run; withLock still releases
                            // the lock.
                            return
                        }
                    }

                    // Close the timed out node.
                    timedOut?.timedOut()
                }
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
