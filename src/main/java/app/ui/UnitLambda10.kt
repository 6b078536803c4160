/*
 * Singleton zero-argument callback that returns Unit when invoked.
 */
package app.ui

import kotlin.jvm.functions.Function0

@MarkerAnnotation
object UnitLambda10 : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing
    }
}
