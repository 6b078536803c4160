/*
 * Passes only true values on to the wrapped callback and drops false ones.
 */
package app.ui

class OnTrueCallback(private val function: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            function(true)
        }
    }
}
