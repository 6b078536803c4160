/*
 * Adapts a ten-argument function to one taking a scope and argument list, filling each argument by
 * a lookup in the scope.
 */
package app.ui

/** Calls [function] with ten values resolved from the given scope. */
class ResolvedFunctionAdapter(
    @JvmField val function: (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : (ServiceLocator, ArgumentList) -> Any? {

    /**
     * The argument list is never read.
     */
    override fun invoke(scope: ServiceLocator, parameters: ArgumentList): Any? {
        // All ten lookups are identical, asking for Any with both extra arguments null.
        return function.invoke(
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
}
