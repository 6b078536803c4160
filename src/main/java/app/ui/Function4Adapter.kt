/*
 * Adapts a four-argument function into a callback taking a service locator and parameters.
 */
package app.ui

class Function4Adapter(
    private val function: (Any, Any, Any, Any) -> Any?
) : (ServiceLocator, ParametersHolder) -> Any? {

    override fun invoke(scopeParams: ServiceLocator, thirdParam: ParametersHolder): Any? {
        // Resolves four times with identical arguments, and the ParametersHolder argument goes
        // unused.
        return function(
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null),
            scopeParams.resolve(Any::class, null, null)
        )
    }
}
