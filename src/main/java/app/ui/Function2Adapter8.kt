/*
 * Adapts a thirteen-argument function into a Function2 taking a ServiceLocator and an
 * ArgumentList, so the block can run wherever a two-argument callable is expected. Every argument
 * comes from the locator at call time, and whatever the block returns is passed back unchanged.
 */
package app.ui

import kotlin.jvm.functions.Function13
import kotlin.jvm.functions.Function2

class Function2Adapter8(
        @JvmField val block: Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<ServiceLocator, ArgumentList, Any?>{

    // Resolves each of the thirteen arguments from the locator and passes them to the block.
    override fun invoke(serviceLocator: ServiceLocator, argumentList: ArgumentList): Any? {

        // Every lookup passes Any::class with two nulls, so all thirteen requests are identical.
        // Kotlin evaluates the arguments left to right, so the locator sees thirteen calls in
        // order before the block runs.
        return block.invoke(serviceLocator.get(Any::class, null, null),
                serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null))
    }
}
