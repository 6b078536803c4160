/*
 * Adapts a String callback to take a Boolean, always passing an empty string.
 */
package app.ui

import kotlin.jvm.functions.Function1

class EmptyStringCallback(
    private val callback: ((String) -> Unit)
) : Function1<Boolean, Unit> {
    override operator fun invoke(v: Boolean) {
        callback("")
    }
}
