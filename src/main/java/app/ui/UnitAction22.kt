/*
 * Singleton no-argument callback; invoking it has no effect and returns Unit.
 */
package app.ui

object UnitAction22 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() { }
}
