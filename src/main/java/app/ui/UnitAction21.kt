/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package app.ui

object UnitAction21 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() { }
}
