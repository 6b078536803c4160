package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

/**
 * Reads the current value of the [AtomicReference].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> AtomicReference<T>.getValue(): T = get()

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> AtomicReference<T>.setValue(value: T) = set(value)

/**
 * Calls [block] with this [AtomicReference] and its current value in an infinite loop.
 */
internal inline fun <T> AtomicReference<T>.loop(block: (AtomicReference<T>, T) -> Unit) {
    while (true) {
        block(this, getValue())
    }
}
