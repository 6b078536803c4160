/*
 * A (String) -> Unit that ignores its argument; Instance is one shared copy.
 */
package app.ui

class NameCheckLambda : (String) -> Unit {
    override fun invoke(name: String) {
    }

    companion object {
        val Instance = NameCheckLambda()
    }
}
