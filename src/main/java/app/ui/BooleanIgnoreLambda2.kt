/*
 * A Boolean callback that discards its argument, with one shared instance in the companion.
 */
package app.ui

class BooleanIgnoreLambda2 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // ignore.
    }

    companion object {
        val instance = BooleanIgnoreLambda2()
    }
}
