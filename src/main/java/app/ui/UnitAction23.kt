/*
 * Singleton no-argument callback whose invoke body is empty, returning just Unit.
 */
package app.ui

object UnitAction23 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() { }
}
