/*
 * Runs a builder on a fresh DelegatingMap over the SynchronizedMap's source, then replaces its
 * backing map with an empty LinkedHashMap before returning the builder's result.
 */
package app.ui

class MapBuilderLambda(
    private val from: SynchronizedMap,
    private val to: (DelegatingMap) -> Any?
) : () -> Any? {
    override fun invoke(): Any? {
        val mapBuilder = DelegatingMap(from.source)
        val result = to(mapBuilder)
        mapBuilder.map = LinkedHashMap()
        return result
    }
}
