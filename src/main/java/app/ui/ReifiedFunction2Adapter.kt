/*
 * Turns a two-argument function into a factory that resolves both arguments from the
 * ServiceLocator by Any::class and does not forward the passed parameters.
 */
package app.ui

@MarkerAnnotation
class ReifiedFunction2Adapter(val delegate: (Any?, Any?) -> Any?) : (ServiceLocator, InjectionParameters) -> Any? {
    override fun invoke(serviceLocator: ServiceLocator, parameters: InjectionParameters): Any? {
        return delegate(serviceLocator.get(Any::class, null, null), serviceLocator.get(Any::class, null, null))
    }
}
