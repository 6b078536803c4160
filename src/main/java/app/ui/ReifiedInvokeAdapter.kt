/*
 * Adapts an eleven-argument callback into a two-argument factory over a ServiceLocator and
 * InjectionParameters, filling each callback argument by resolving it from the locator.
 */
package app.ui

import kotlin.jvm.functions.Function11

internal class ReifiedInvokeAdapter(
    private val callback: Function11<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
) : Function2<ServiceLocator, InjectionParameters, Any?> {
    override fun invoke(p1: ServiceLocator, p2: InjectionParameters): Any? {
        // The eleven resolve() calls run left to right, matching the callback's parameter order.
        return callback.invoke(
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve(),
            p1.resolve()
        )
    }
}
