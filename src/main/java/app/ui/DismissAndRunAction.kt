/*
 * On invoke, passes false to onDismissed, then calls onDone.
 */
package app.ui

class DismissAndRunAction(
    private val onDismissed: (Boolean) -> Unit,
    private val onDone: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        onDismissed(false)
        onDone()
    }
}
