/*
 * Single-method contract turning a non-null item plus its image request into an optional string.
 */
package app.ui

internal fun interface StringMapper<T : Any> {
    fun map(item: T, request: ImageLoadRequest): String?
}
