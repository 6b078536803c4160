/*
 * Wraps a nine-argument function so it can be called with a scope and parameters: each argument
 * comes from the scope via resolve(Any::class, null, null).
 */
package app.ui

class CacheInvoker(
    val function: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<InjectionScope, InjectionParameters, Any?> {

    override fun invoke(scope: InjectionScope, parameters: InjectionParameters): Any? = with(scope) {
        // The nine resolve calls run left to right, so results reach the function in parameter
        // order.
        function(
            resolve(Any::class, null, null), resolve(Any::class, null, null), resolve(Any::class, null, null),
            resolve(Any::class, null, null), resolve(Any::class, null, null), resolve(Any::class, null, null),
            resolve(Any::class, null, null), resolve(Any::class, null, null), resolve(Any::class, null, null),
        )
    }
}
