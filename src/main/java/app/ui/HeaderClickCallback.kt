/*
 * Adapts a no-argument callback into a Boolean-taking function that ignores its argument.
 */
package app.ui

class HeaderClickCallback(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback()
    }
}
