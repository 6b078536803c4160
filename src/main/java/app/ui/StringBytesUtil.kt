/*
 * Helpers for running code under a ReentrantLock and converting between strings and UTF-8 bytes.
 */
package app.ui

import java.util.concurrent.locks.ReentrantLock

/**
 * Unlocking in finally releases the lock even when action throws.
 */
inline fun <T> ReentrantLock.withLock(action: () -> T): T {
    lock()
    try {
        return action()
    } finally {
        unlock()
    }
}

fun bytesToString(bytes: ByteArray): String {
    return String(bytes, Charsets.UTF_8)
}

fun stringToBytes(string: String): ByteArray {
    return string.toByteArray(Charsets.UTF_8)
}
