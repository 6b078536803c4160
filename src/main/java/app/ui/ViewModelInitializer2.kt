/*
 * Builds a view model from a service locator by resolving twelve values and passing them, in
 * order, to a twelve-argument factory function.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlin.jvm.functions.Function12

class ViewModelInitializer2(val function: Function12<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) : (ServiceLocator, ArgumentList) -> ViewModel? {

    // The operation is chosen by the code modulo a key supplied at runtime.
    private fun dispatch(i: Int, vararg args: Any?): ViewModel? {
        val seed = SeedHolder.seedKey()
        when (i % (seed xor 0xbe4e639f.toInt())) {
            5816 -> {
        // Both arguments are cast by position, so callers must pass the locator first and the
        // argument list second, or the cast throws.
        val serviceLocator = args[0] as ServiceLocator
        val argumentList = args[1] as ArgumentList
        // Each of the twelve lookups asks for Any with null qualifier and parameters, evaluated
        // left to right; the factory's result must be a ViewModel or the cast throws.
        return function.invoke(
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null),
      serviceLocator.resolve(Any::class,null,null)
    ) as ViewModel
            }
            else -> return null
        }
    }

    override fun invoke(p1: ServiceLocator, p2: ArgumentList): ViewModel? = dispatch(556886, p1, p2)

    fun invokeOperation(i: Int, vararg args: Any?): Any? = dispatch(i, *args)
}
