/*
 * An exception built only from a message, with no cause argument.
 */
package app.ui

class ValidationException2 : Exception {
    constructor(message: String) : super(message)
}
