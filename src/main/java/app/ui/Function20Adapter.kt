/*
 * Wraps a twenty-argument function so that it can be called with a scope and parameters. invoke
 * fills every argument by asking the scope, then returns the delegate's result.
 */
package app.ui

import kotlin.jvm.functions.Function20

/**
 * Adapts a [Function20] to a two-argument definition that resolves each of its
 * twenty arguments from the given scope.
 */
class Function20Adapter(
    @JvmField val delegate: Function20<
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?,
        Any?,
    >,
) : Function2<InjectionScope, InjectionParameters, Any?> {
    /**
     * The parameters argument p2 is not read. Each of the twenty arguments comes from its own
     * p1.get call, in argument order, asking for Any::class with null for the other two arguments.
     */
    override fun invoke(p1: InjectionScope, p2: InjectionParameters): Any? {
        // Whatever the delegate returns, including null, is passed back unchanged.
        return delegate(
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
            p1.get(Any::class, null, null),
        )
    }
}
