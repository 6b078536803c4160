/*
 * A string callback that ignores its input, shared through one companion instance.
 */
package app.ui

class InputCheckAction : (String) -> Unit {
    override fun invoke(input: String) {
    }

    companion object {
        public val instance = InputCheckAction()
    }
}
