/*
 * A string callback that ignores its argument and does nothing.
 */
package app.ui

import kotlin.Unit

internal object NonNullStringCheck4 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
