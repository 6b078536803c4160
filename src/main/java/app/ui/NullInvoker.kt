/*
 * Supplies a zero-argument function whose every invocation returns null.
 */
package app.ui

import kotlin.jvm.functions.Function0

object NullInvoker : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
