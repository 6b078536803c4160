/*
 * Shared zero-argument function object whose invoke does nothing and returns Unit.
 */
package app.ui

import kotlin.jvm.internal.Lambda

@CommonMethod
object EmptyAction10 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
