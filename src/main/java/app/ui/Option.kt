/*
 * Pairs an enabled flag with a count; default is disabled with count zero.
 */
package app.ui

class Option(val enabled: Boolean, val count: Int) {
    companion object {
        @JvmField
        val default = Option(false, 0)
    }
}
