/*
 * A String callback that ignores its argument and does nothing.
 */
package app.ui

object TextDecodeAction : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
