/*
 * Deferred lookup where each invoke asks the service locator for an Any instance, passing along
 * the stored holder and block.
 */
package app.ui

class ClassLookupLambda(
    val serviceLocator: ServiceLocator,
    private val typeArg: ValueHolder,
    private val block: () -> Unit
) : () -> Any? {

    override fun invoke(): Any? {
        return serviceLocator.get(Any::class, typeArg, block)
    }
}
