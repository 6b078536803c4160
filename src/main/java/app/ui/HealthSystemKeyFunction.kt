/*
 * Shared function object that ignores its argument and always returns null.
 */
package app.ui

object HealthSystemKeyFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { return null }
}
