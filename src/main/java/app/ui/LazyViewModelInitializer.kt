/*
 * Defers a service-locator lookup until invoked, then resolves it with the stored qualifier and
 * lazily supplied parameters.
 */
package app.ui

class LazyViewModelInitializer<out T>(
    private val serviceLocator: ServiceLocator,
    private val qualifier: Qualifier,
    private val parameters: () -> ArgumentList
) : Function0<T> {
    override fun invoke(): T = serviceLocator.get<T>(Any::class, qualifier, parameters)

}
