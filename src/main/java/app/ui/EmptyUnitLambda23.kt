/*
 * Zero-argument function object that does nothing and returns Unit.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object EmptyUnitLambda23 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
