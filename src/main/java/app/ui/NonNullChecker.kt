/*
 * A string callback that accepts any value and does nothing.
 */
package app.ui

import kotlin.jvm.functions.Function1

object NonNullChecker : Function1<String, Unit> {
    override fun invoke(p: String) {}
}
