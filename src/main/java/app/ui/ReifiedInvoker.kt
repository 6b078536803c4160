/*
 * Adapts a one-argument action to take its input from a ServiceLocator lookup.
 */
package app.ui

class ReifiedInvoker(
    @JvmField val action: (Any?) -> Any?
) : (ServiceLocator, ArgumentList) -> Any? {
    override fun invoke(p1: ServiceLocator, p2: ArgumentList): Any? {
        // p2 is never read; the action gets whatever get returns for Any::class with two nulls.
        return action(p1.get(Any::class, null, null))
    }
}
