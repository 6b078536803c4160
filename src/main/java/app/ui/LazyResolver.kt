package app.ui

/**
 * Lazy resolver, with [owner] context, the [qualifier] and some [parameters].
 */
class LazyResolver(
    val owner: KoinAware,
    val qualifier: ValueHolder,
    val parameters: () -> ArgumentList,
) : () -> Any {

    override fun invoke(): Any {
        val r = when (owner) {
            is DelayArgsContract -> owner.serviceLocator
            else -> owner.koin.scopeRegistry.rootScope
        }
        return r.get(Any::class, qualifier = qualifier, parameters = parameters)
    }
}
