/*
 * Gathers loaders, converters, adapters, resolvers and view-model entry points into mutable lists,
 * then packs them into a ConverterRegistry. A ValueSink can start empty or from copies of an
 * existing registry's lists. Each add method appends to its list and returns this, so calls can be
 * chained, and build passes every list through toImmutableList.
 */
package app.ui

class ValueSink {
    val loaders: MutableList<Loader>
    /**
     * Each converter is paired with the Class it was registered for, because the generic type of
     * Converter2 is not kept at runtime.
     */
    val converters: MutableList<Pair<Converter2<*, *>, Class<*>>>
    val adapters: MutableList<Pair<Adapter<*>, Class<*>>>
    val resolvers: MutableList<Pair<Resolver<*>, Class<*>>>
    val entryPoints: MutableList<ViewModelEntryPoint>

    constructor() {
        loaders = mutableListOf()
        converters = mutableListOf()
        adapters = mutableListOf()
        resolvers = mutableListOf()
        entryPoints = mutableListOf()
    }

    /**
     * toMutableList creates new lists, so adding to this ValueSink leaves copyFrom's lists
     * unchanged.
     */
    constructor(copyFrom: ConverterRegistry) {
        loaders = copyFrom.loaders.toMutableList()
        converters = copyFrom.converters.toMutableList()
        adapters = copyFrom.adapters.toMutableList()
        resolvers = copyFrom.resolvers.toMutableList()
        entryPoints = copyFrom.entryPoints.toMutableList()
    }

    fun addLoader(loader: Loader): ValueSink {
        this.loaders.add(loader)
        return this
    }

    // Registers the converter under its reified input type.
    inline fun <reified T : Any> addConverter(converter: Converter2<T, *>): ValueSink {
        return addConverter(converter, T::class.java)
    }

    /**
     * Entries are appended without any check, so registering the same type twice keeps both
     * entries in registration order.
     */
    fun <T : Any> addConverter(converter: Converter2<T, *>, entryType: Class<T>): ValueSink {
        this.converters.add(converter to entryType)
        return this
    }

    // Registers the adapter under its reified type.
    inline fun <reified T : Any> addAdapter(adapter: Adapter<T>): ValueSink {
        return addAdapter(adapter, T::class.java)
    }

    fun <T : Any> addAdapter(adapter: Adapter<T>, adaptedType: Class<T>): ValueSink {
        this.adapters.add(adapter to adaptedType)
        return this
    }

    // Registers the resolver under its reified type.
    inline fun <reified T : Any> addResolver(resolver: Resolver<T>): ValueSink {
        return addResolver(resolver, T::class.java)
    }

    fun <T : Any> addResolver(resolver: Resolver<T>, resolvedType: Class<T>): ValueSink {
        this.resolvers.add(resolver to resolvedType)
        return this
    }

    /**
     * The registry receives every list in the order its entries were added, including entries
     * copied from a source registry, which come first.
     */
    fun build(): ConverterRegistry {
        return ConverterRegistry(
            loaders = this.loaders.toImmutableList(),
            converters = this.converters.toImmutableList(),
            adapters = this.adapters.toImmutableList(),
            resolvers = this.resolvers.toImmutableList(),
            entryPoints = this.entryPoints.toImmutableList()
        )
    }
}
