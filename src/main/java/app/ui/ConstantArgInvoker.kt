/*
 * Turns a screen-identifier callback into a no-argument action that always passes
 * ReviewDoseDetailsTooltip.
 */
package app.ui

class ConstantArgInvoker(private val callback: (ScreenIdentifiers) -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke(ScreenIdentifiers.ReviewDoseDetailsTooltip)
    }
}
