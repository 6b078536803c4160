/*
 * Resolves an Any instance from the ServiceLocator, returns the wrapped function's result for it,
 * and ignores the parameters.
 */
package app.ui

internal class TypeLookupFunction(private val function: (Any?) -> Any?) :
    Function2<ServiceLocator, ArgumentList, Any?> {
    override fun invoke(scope: ServiceLocator, parameters: ArgumentList): Any? =
        run { function(scope.get(Any::class, null, null)) }
}
