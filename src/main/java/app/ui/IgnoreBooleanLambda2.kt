/*
 * A shared one-argument callback that takes a Boolean and does nothing.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public object IgnoreBooleanLambda2 : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
