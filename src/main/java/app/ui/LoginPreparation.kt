package app.ui

/**
 * Helper of the obfuscation runtime, run before the web login is started from a setup screen. Its payload is
 * hidden: it runs none.
 */
object LoginPreparation {
    @JvmStatic
    fun prepare() {
    }
}
