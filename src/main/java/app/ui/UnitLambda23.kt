/*
 * A shared no-argument callback whose invocation does nothing.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

public object UnitLambda23 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
