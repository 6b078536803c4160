/*
 * Casts the argument to PhoneConflictArgs and passes it with the three callbacks to the navigator;
 * a null argument throws at the !! check.
 */
package app.ui

class NavigationTrigger(
    val navigator: NavigationHelper2,
    val onNext: (Any) -> Unit,
    val onBack: (Any) -> Unit,
    val onSkip: (Any) -> Unit
) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        val safeArgs = args as PhoneConflictArgs?
        navigator.triggerNavigation(safeArgs!!, onNext, onBack, onSkip)
    }
}
