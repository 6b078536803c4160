/*
 * Defers putting the captured key and value into map.store until invoked, and returns what put
 * returns.
 */
package app.ui

class MapPutAction(
    private val map: ModelHolder,
    private val key: Any?,
    private val value: Any?
) : () -> Any? {
    override fun invoke(): Any? = map.store.put(key, value)
}
