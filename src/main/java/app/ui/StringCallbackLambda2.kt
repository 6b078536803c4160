/*
 * Adapts a one-string callback to a two-argument signature and ignores the MutableState argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class StringCallbackLambda2(private val callback1: (String) -> Unit) : (String, MutableState<*>) -> Unit {
    override fun invoke(p1: String, p2: MutableState<*>) {
        callback1.invoke(p1)
    }
}
