/*
 * Shared one-argument String callback that ignores its argument and does nothing.
 */
package app.ui

import kotlin.jvm.internal.Lambda

@CommonMethod
object UnitStringLambda : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(string: String) = Unit
}
