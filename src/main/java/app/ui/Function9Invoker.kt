package app.ui

class Function9Invoker(
    private val function: Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<ServiceLocator, ParametersHolder, Any?> {

    // Resolves each of the nine arguments from the scope and passes them on.
    override fun invoke(scope: ServiceLocator, params: ParametersHolder): Any? {
        return function.invoke(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
