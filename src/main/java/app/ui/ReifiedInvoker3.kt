/*
 * Adapts a fourteen-parameter function into a two-argument callable: given a ServiceLocator and an
 * ArgumentList, it fills every parameter by asking the locator for an Any instance. The
 * ArgumentList is never read.
 */
package app.ui

/**
 * The wrapped function is exposed as a plain Java field.
 */
class ReifiedInvoker3(@JvmField val function: Function14<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>) : Function2<ServiceLocator, ArgumentList, Any?> {

    // Resolves each of the fourteen arguments from the locator and passes them to the function
    override fun invoke(locator: ServiceLocator, args: ArgumentList): Any? {
        // All fourteen resolve calls are identical and run left to right, so the parameters differ
        // only if the locator returns different objects on successive calls.
        return function.invoke(locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null), locator.resolve(Any::class, null, null))
    }

}
