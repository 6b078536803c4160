/*
 * Supplies a shared no-op callback that accepts a string and ignores it.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object ParameterCheckLambda2 : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
