/*
 * Wraps a function so that invoking this object runs that function unchanged.
 */
package app.ui

class RunAction: () -> Unit {
    override fun invoke() {
        action.invoke()
    }

    constructor(action: () -> Unit) {
        this.action = action
    }

    private val action: () -> Unit

}
