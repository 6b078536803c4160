/*
 * Builds a ViewModel by fetching seven values from a ServiceLocator and feeding them, in order, to
 * a seven-argument factory function.
 */
package app.ui

import androidx.lifecycle.ViewModel

class ViewModelFactory19(
    private val factory: (Any, Any, Any, Any, Any, Any, Any) -> ViewModel
) : (ServiceLocator, ArgumentList) -> ViewModel {
    override fun invoke(
        locator: ServiceLocator,
        arguments: ArgumentList
    ): ViewModel {
        // Each lookup asks for Any::class with null for both remaining arguments, so all seven
        // requests are identical.
        val a = locator.get<Any>(Any::class, null, null)
        val b = locator.get<Any>(Any::class, null, null)
        val c = locator.get<Any>(Any::class, null, null)
        val d = locator.get<Any>(Any::class, null, null)
        val e = locator.get<Any>(Any::class, null, null)
        val f = locator.get<Any>(Any::class, null, null)
        val g = locator.get<Any>(Any::class, null, null)
        // The values go to the factory positionally, a through g.
        return factory(a, b, c, d, e, f, g)
    }
}
