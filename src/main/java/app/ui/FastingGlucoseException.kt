/*
 * Exception subclass taking no arguments, whose message getter returns a fixed constant.
 */
package app.ui

class FastingGlucoseException : Exception() {
    override val message: String?
        get() = ""
}
