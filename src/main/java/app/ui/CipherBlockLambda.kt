/*
 * Adapts a seven-argument function into a factory that takes a DependencyScope and
 * InjectionParameters, filling every argument by resolving Any from the scope.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function7

/**
 * The eighth type argument is the wrapped function's return type, which invoke hands straight
 * back.
 */
class CipherBlockLambda(val function: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) : Function2<DependencyScope, InjectionParameters, Any?> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any? {
        // Each of the seven arguments is resolved from the scope in order.
        return function.invoke(
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null),
            scope.resolve(Any::class, null, null)
        )
    }
}
