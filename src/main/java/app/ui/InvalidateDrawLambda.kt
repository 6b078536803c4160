/*
 * Wraps a KeyTable node so that invoking it invalidates that node's drawing.
 */
package app.ui

import androidx.compose.ui.node.invalidateDraw

class InvalidateDrawLambda(private val target: KeyTable) : () -> Unit {
    override fun invoke() {
        target.invalidateDraw()
    }
}
