/*
 * Adapts a fourteen-argument function to the two-argument (ServiceLocator, InjectionParameters)
 * shape, so each call fetches fourteen values from the locator and passes them to body by
 * position.
 */
package app.ui

class Function14Adapter(
    val body: Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<ServiceLocator, InjectionParameters, Any?> {
    /**
     * The injection parameters are ignored, and every lookup asks for Any with both extra
     * arguments null, so each argument comes from the same query.
     */
    override fun invoke(scope: ServiceLocator, it: InjectionParameters): Any? {
        // Resolves all fourteen dependencies from the scope in argument order
        return body.invoke(
            scope.get(Any::class, null, null), scope.get(Any::class, null, null),
            scope.get(Any::class, null, null), scope.get(Any::class, null, null),
            scope.get(Any::class, null, null), scope.get(Any::class, null, null),
            scope.get(Any::class, null, null), scope.get(Any::class, null, null),
            scope.get(Any::class, null, null), scope.get(Any::class, null, null),
            scope.get(Any::class, null, null), scope.get(Any::class, null, null),
            scope.get(Any::class, null, null), scope.get(Any::class, null, null))
    }
}
