/*
 * On each call, pulls three dependencies typed as Any from the locator, with no qualifier and no
 * parameters, and hands them in order to the wrapped three-argument factory.
 */
package app.ui

class ViewModelFactoryLambda(private val function: (Any, Any, Any) -> Any) : Function2<ServiceLocator, ParametersHolder, Any> {
    public override fun invoke(defn: ServiceLocator, parameters: ParametersHolder): Any {
        return function(
            defn.get(Any::class, null, null),
            defn.get(Any::class, null, null),
            defn.get(Any::class, null, null))
    }
}
