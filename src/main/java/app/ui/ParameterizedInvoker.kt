/*
 * Adapts a sixteen-argument function into a two-argument factory taking a ServiceLocator and
 * ParametersHolder. On each call it performs sixteen separate lookups and passes their results, in
 * order, as the function's arguments. The function's return value comes back unchanged as the
 * factory's result.
 */
package app.ui

import kotlin.jvm.functions.Function16

class ParameterizedInvoker(
    @JvmField val block: Function16<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : (ServiceLocator, ParametersHolder) -> Any? {
    override fun invoke(serviceLocator: ServiceLocator, parametersHolder: ParametersHolder): Any? {
        // Every lookup asks for Any::class with no qualifier and no parameters. The lookups run
        // one after another from p0 to p15.
        val p0 = serviceLocator.get<Any>(Any::class, null, null)
        val p1 = serviceLocator.get<Any>(Any::class, null, null)
        val p2 = serviceLocator.get<Any>(Any::class, null, null)
        val p3 = serviceLocator.get<Any>(Any::class, null, null)
        val p4 = serviceLocator.get<Any>(Any::class, null, null)
        val p5 = serviceLocator.get<Any>(Any::class, null, null)
        val p6 = serviceLocator.get<Any>(Any::class, null, null)
        val p7 = serviceLocator.get<Any>(Any::class, null, null)
        val p8 = serviceLocator.get<Any>(Any::class, null, null)
        val p9 = serviceLocator.get<Any>(Any::class, null, null)
        val p10 = serviceLocator.get<Any>(Any::class, null, null)
        val p11 = serviceLocator.get<Any>(Any::class, null, null)
        val p12 = serviceLocator.get<Any>(Any::class, null, null)
        val p13 = serviceLocator.get<Any>(Any::class, null, null)
        val p14 = serviceLocator.get<Any>(Any::class, null, null)
        val p15 = serviceLocator.get<Any>(Any::class, null, null)

        // Arguments are passed by position, so the n-th lookup fills the n-th parameter. If any
        // lookup throws, block never runs.
        return block.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15)
    }
}
