/*
 * Adapts a twenty-two-argument function into a two-argument one taking a ServiceLocator and a
 * ParametersHolder. Each call asks the locator for twenty-two values and hands them to the wrapped
 * function, returning whatever it returns.
 */
package app.ui

import kotlin.jvm.functions.Function22

/**
 * Фабрика: получает из [ServiceLocator] двадцать две зависимости и передаёт их в [block].
 */
@GeneratedMarker
class ReifiedCallAdapter(
    val block: Function22<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<ServiceLocator, ParametersHolder, Any?> {
    /**
     * Kotlin evaluates arguments left to right, so the twenty-two resolve calls, all made with
     * Any::class and two nulls, run in order before block starts. If any of them throws, block is
     * never invoked and the exception reaches the caller.
     */
    override fun invoke(
        locator: ServiceLocator,
        params: ParametersHolder,
    ) = block.invoke(
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
        locator.resolve(Any::class, null, null),
    )
}
