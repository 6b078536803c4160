/*
 * Keeps ordered lists of typed resolvers, string adapters and provider entry points, and searches
 * them in list order, returning the first non-null result. resolve and findProvider also return
 * the matching index and take a start index, so a caller can resume the search from index + 1;
 * toDisplayString returns only the string.
 */
package app.ui

class ConverterRegistry(
    val loaders: List<Loader> = emptyList(),
    val converters: List<Pair<Mapper6<out Any, *>, Class<out Any>>> = emptyList(),
    val adapters: List<Pair<StringMapper<out Any>, Class<out Any>>> = emptyList(),
    val resolvers: List<Pair<Resolver<out Any>, Class<out Any>>> = emptyList(),
    val providers: List<ViewModelEntryPoint> = emptyList(),
) {

    fun getFactory(): ComponentBuilder = ComponentBuilder(this)

    @JvmOverloads
    fun resolve(
        data: Any,
        dir: ImageLoadRequest,
        scope: ServiceController,
        startIndex: Int = 0
    ): Pair<AsyncLoader, Int>? {
        for (index in startIndex until resolvers.size) {
            val (resolver, type) = resolvers[index]
            // isAssignableFrom lets an entry registered for a supertype match subclasses too, and
            // a matching entry that returns null is skipped rather than ending the search.
            if (type.isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                val drawable = (resolver as Resolver<Any>).resolve(data, dir, scope)
                if (drawable != null) {
                    return drawable to index
                }
            }
        }
        return null
    }

    @JvmOverloads
    fun findProvider(
        state: SensorRequest,
        request: ImageLoadRequest,
        dataSource: ServiceController,
        startIndex: Int = 0
    ): Pair<TokenGate, Int>? {
        val size = providers.size
        var index = startIndex
        while (index < size) {
            // No type filter here: each entry from startIndex on is asked in turn, so an empty
            // list or a startIndex of at least size gives null.
            val provider = providers[index].create(state, request, dataSource)
            if (provider != null) return provider to index

            index++
        }
        return null
    }

    fun toDisplayString(data: Any, request: ImageLoadRequest): String? {
        adapters.forEach { (adapter, type) ->
            if (type.isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                val result = (adapter as StringMapper<Any>).adapt(data, request)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }
}
