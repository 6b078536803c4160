/*
 * Adapts a fifteen-argument function to two-argument form, taking a ServiceLocator and an
 * ArgumentList untyped and returning the wrapped function's result.
 */
package app.ui

/**
 * Function15Adapter — resolves fifteen values from the given scope and passes them,
 * in order, to the wrapped fifteen-argument function.
 */
class Function15Adapter(@JvmField val fn: Function15<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Either cast throws ClassCastException on other types before any lookup runs.
        val scope = p1 as ServiceLocator
        val params = p2 as ArgumentList
        // Every lookup requests the same type, so each slot's value rests on the locator; lookups
        // run in argument order.
        val a1 = scope.get<Any>()
        val a2 = scope.get<Any>()
        val a3 = scope.get<Any>()
        val a4 = scope.get<Any>()
        val a5 = scope.get<Any>()
        val a6 = scope.get<Any>()
        val a7 = scope.get<Any>()
        val a8 = scope.get<Any>()
        val a9 = scope.get<Any>()
        val a10 = scope.get<Any>()
        val a11 = scope.get<Any>()
        val a12 = scope.get<Any>()
        val a13 = scope.get<Any>()
        val a14 = scope.get<Any>()
        val a15 = scope.get<Any>()
        return fn.invoke(a1,a2,a3,a4,a5,a6,a7,a8,a9,a10,a11,a12,a13,a14,a15)
    }
}
