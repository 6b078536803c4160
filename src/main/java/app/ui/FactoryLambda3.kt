/*
 * Adapts a five-argument function into a factory that takes a service locator and resolution
 * parameters. invoke passes both to gen5816. When its runtime-keyed remainder is 5816, it resolves
 * five values from the locator and returns function's result. Any other remainder returns null
 * before resolving anything.
 */
package app.ui

@GeneratedLambda
class FactoryLambda3(
    val function: (Any, Any, Any, Any, Any?) -> Any,
) : Function2<ServiceLocator, ResolutionParameters, Any?> {
    // Picks the branch from the remainder of id against a key supplied at runtime.
    private fun gen5816(
        id: Int,
        vararg params: Any?,
    ): Any? =
        when (id % (0xBE4E639f.toInt() xor RandomSource.nextInt())) {
            5816 -> {
                val locator = params[0] as ServiceLocator
                // Each argument comes from its own resolve call with the same class and null
                // extras, so the locator is queried five times in argument order.
                function(
                    locator.resolve(Any::class, null, null),
                    locator.resolve(Any::class, null, null),
                    locator.resolve(Any::class, null, null),
                    locator.resolve(Any::class, null, null),
                    locator.resolve(Any::class, null, null),
                )
            }

            else -> null
        }

    override fun invoke(
        locator: ServiceLocator,
        arg: ResolutionParameters,
    ): Any? = gen5816(360950, locator, arg)

    fun dispatch(
        id: Int,
        vararg params: Any?,
    ): Any? = gen5816(id, *params)
}
