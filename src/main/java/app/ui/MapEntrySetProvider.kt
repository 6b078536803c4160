/*
 * Produces the delegate's entry set wrapped in a SynchronizedSet bound to the same
 * SynchronizedMap.
 */
package app.ui

class MapEntrySetProvider(val map: SynchronizedMap<*, *>) : () -> MutableSet<MutableMap.MutableEntry<*, *>> {
    override fun invoke(): MutableSet<MutableMap.MutableEntry<*, *>> =
        SynchronizedSet<Any?, Any?>(this.map, map.delegate.entries)
}
