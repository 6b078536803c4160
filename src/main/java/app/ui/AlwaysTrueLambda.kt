/*
 * Provides a singleton zero-argument function whose every invocation returns true.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object AlwaysTrueLambda : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
