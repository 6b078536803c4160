/*
 * Supplier that wraps the dialog fragment's web URL with listOfNonNull on each invocation.
 */
package app.ui

class WebUrlProvider(private val webDialogFragment: WebDialogFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return listOfNonNull(this.webDialogFragment.getWebUrl())
    }
}
