/*
 * Adapts a six-argument function to a locator-and-parameters call, filling every argument from the
 * locator.
 */
package app.ui

internal class Function6Adapter2<R>(val function: Function6<Any?, Any?, Any?, Any?, Any?, Any?, R>) :
    Function2<ServiceLocator, ParametersHolder, R> {
    /**
     * Six separate scope.get() calls fill the arguments, evaluated left to right.
     */
    override fun invoke(scope: ServiceLocator, params: ParametersHolder): R = function.invoke(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
