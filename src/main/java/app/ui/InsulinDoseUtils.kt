/*
 * Declares a class whose only content is an empty companion object.
 */
package app.ui

class InsulinDoseUtils {
    companion object {
    }
}
