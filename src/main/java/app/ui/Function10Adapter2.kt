/*
 * Adapts a ten-argument function to a two-argument function over a ServiceLocator and an
 * ArgumentList. invoke passes a fixed code to handle; on the matching remainder, ten values are
 * pulled from the locator, each requested as Any with null for the other two parameters, and the
 * wrapped function's result is returned.
 */
package app.ui

import com.fendaria.sdkutils.reflect.ProtectedClass

@ProtectedClass
class Function10Adapter2(
    @JvmField val function: Function10<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<ServiceLocator, ArgumentList, Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                // The first vararg entry must be a ServiceLocator; anything else passed through
                // dispatch throws ClassCastException.
                val scope = os[0] as ServiceLocator
                // Resolves the ten arguments in order and forwards them to the wrapped function
                function.invoke(
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                    scope.resolve(Any::class, null, null),
                )
            }
            else -> null
        }

    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Any? = handle(1058972, p1, p2)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
