/*
 * Wraps an already known DevicePair as an AsyncResultProvider; load returns it at once, and
 * equality follows the wrapped pair.
 */
package app.ui

class WrappedValue(val value: DevicePair) : AsyncResultProvider {

    override fun equals(other: Any?): Boolean {
        return this === other || other is WrappedValue && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override suspend fun load(): DevicePair {
        return value
    }
}
