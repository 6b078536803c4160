/*
 * Adapts an eleven-argument function to the Function2 shape that takes a ServiceLocator and an
 * ArgumentList. Each of the eleven arguments is obtained by resolving Any::class from the locator
 * with null for both remaining parameters. The results are then passed straight to the wrapped
 * block, whose return value becomes the adapter's result.
 */
package app.ui

import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function2

class Function11Adapter(
        private val block: Function11<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : Function2<ServiceLocator, ArgumentList, Any?> {
        /**
         * Kotlin evaluates the arguments left to right, so every call makes eleven separate
         * lookups in order, with none cached between calls.
         */
        override fun invoke(scope: ServiceLocator, args: ArgumentList): Any? =
                block.invoke(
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
                        scope.resolve(Any::class, null, null)
                )
}
