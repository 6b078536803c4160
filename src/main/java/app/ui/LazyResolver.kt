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
            is DelayArgsContract -> owner.locator()
            else -> owner.getKoin().scopeRegistry.rootScope
        }
        return r.get(Any::class, qualifier = qualifier, parameters = parameters)
    }
}
