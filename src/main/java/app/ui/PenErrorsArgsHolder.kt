/*
 * Holds only an empty companion object, giving PenErrorsArgsHolder a static anchor.
 */
package app.ui

class PenErrorsArgsHolder {
    companion object
}
