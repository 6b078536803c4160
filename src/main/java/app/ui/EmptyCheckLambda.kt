/*
 * Reports whether the map held by the given SynchronizedMap has no entries.
 */
package app.ui

@StableMarker class EmptyCheckLambda(val state: SynchronizedMap) : () -> Boolean {
    override fun invoke(): Boolean =
        state.map.isEmpty()
}
