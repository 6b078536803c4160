/*
 * Boolean callback that ignores its argument and does nothing when invoked.
 */
package app.ui

val notifyServerEverIgnoreBooleanValue = object : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // nop
    }
}
