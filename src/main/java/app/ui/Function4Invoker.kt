/*
 * Adapts a four-argument function to one taking a scope and parameters. It fetches each of the
 * four arguments from the scope as Any, with both optional arguments null. The parameters holder
 * is ignored.
 */
package app.ui

class Function4Invoker(val function: Function4<Any, Any, Any, Any, Any>) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return function(
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null),
            scope.get(Any::class, null, null)
        )
    }
}
