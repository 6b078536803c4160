/*
 * A two-argument function that ignores both arguments and returns the result fixed at
 * construction.
 */
package app.ui

class CaptureLambda(
    val result: Any?,
) : Function2<ServiceLocator, ArgumentList, Any?> {
    override fun invoke(
        p1: ServiceLocator,
        p2: ArgumentList,
    ): Any? = result
}
